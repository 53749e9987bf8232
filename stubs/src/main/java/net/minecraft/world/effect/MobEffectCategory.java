// Plain stand-in for Minecraft's MobEffectCategory, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}
