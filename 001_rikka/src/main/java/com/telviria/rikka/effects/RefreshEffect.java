/*
 * Beneficial effect that, for players only, calls m_150378_(0) on the object from m_36324_. It
 * acts on every second tick, as gated by m_6584_, and other entities are unaffected.
 */
package com.telviria.rikka.effects;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class RefreshEffect extends MeteorEffect {
    public RefreshEffect() {
        super(MobEffectCategory.BENEFICIAL, 12845055);
    }

    @Override
    public void m_6742_(LivingEntity entity, int pAmplifier) {
        if(entity instanceof Player player) {
            player.m_36324_().m_150378_(0);
        }
    }

    @Override
    public boolean m_6584_(int tick, int level) {
        // Even tick values pass: tick 10 runs the effect and tick 9 does not.
        return tick % 2 == 0;
    }

}
