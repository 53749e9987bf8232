// Plain stand-in for Minecraft's RenderShape, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
