// Plain stand-in for Minecraft's MobEffect, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** getCategory */
    public MobEffectCategory m_19483_() {
        return category;
    }

    /** getColor */
    public int m_19484_() {
        return color;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
