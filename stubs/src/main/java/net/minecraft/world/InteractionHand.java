// Plain stand-in for Minecraft's InteractionHand, written from the mods' calls; not Minecraft's code.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
