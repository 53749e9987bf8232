// Plain stand-in for Minecraft's MobEffect, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** applyEffectTick: what the effect does on a tick it acts; by default nothing */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** isDurationEffectTick: whether the effect acts on this tick; by default never */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
