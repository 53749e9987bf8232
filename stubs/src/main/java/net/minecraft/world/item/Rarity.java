// Plain stand-in for Minecraft's Rarity, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
