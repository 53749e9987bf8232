// Plain stand-in for Minecraft's InteractionResult, written from the mods' calls; not Minecraft's code.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;
}
