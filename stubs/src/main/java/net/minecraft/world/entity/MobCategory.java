// Plain stand-in for Minecraft's MobCategory, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
