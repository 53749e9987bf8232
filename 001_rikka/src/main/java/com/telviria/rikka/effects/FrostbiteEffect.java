/*
 * Harmful effect with colour 12845055. On each application it calls m_146924_(true) on the entity
 * and raises its m_146888_ value by the level argument.
 */
package com.telviria.rikka.effects;

import com.telviria.library.main.RegistryHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FrostbiteEffect extends MeteorEffect {
    public FrostbiteEffect() {
        super(MobEffectCategory.HARMFUL, 12845055);
        this.setRegistryName(RegistryHelper.create("frostbite"));
    }

    @Override
    public void m_6742_(LivingEntity entity, int lvl) {
        entity.m_146924_(true);
        entity.m_146917_((entity.m_146888_() + lvl));
    }

    @Override
    public boolean m_6584_(int tick, int level) {
        // Returning true for every tick and level lets m_6742_ run on each tick the effect is
        // active.
        return true;
    }
}
