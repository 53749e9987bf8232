// Plain stand-in for Minecraft's Difficulty (the order gives the ordinals the mods read), written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
