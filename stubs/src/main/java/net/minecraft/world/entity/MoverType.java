// Plain stand-in for Minecraft's MoverType, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
