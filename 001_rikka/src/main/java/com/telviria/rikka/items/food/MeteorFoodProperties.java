/*
 * Builds two FoodProperties constants, each a list of effect suppliers paired with a chance. The
 * enchanted apple passes 20 instead of 16 to the second and third builder calls and adds two
 * effects the plain apple lacks.
 */
package com.telviria.rikka.items.food;

import com.telviria.rikka.effects.DeferredMeteorEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

/**
 * Food properties used for meteor food items.
 */
public class MeteorFoodProperties {
    /**
     * Every effect is given as a lambda, so each MobEffectInstance, including the REFRESHED
     * registry lookup, is built when the supplier is called rather than at class load. 20 * 120 is
     * 2400 ticks, the first effect uses a bare 300, and each chance, including 300F and 600F, is
     * at least 1.
     */
    public static final FoodProperties FREEZERIUM_APPLE = new FoodProperties.Builder().m_38765_().m_38760_(16).m_38758_(16F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 300, 2), 1.0F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19606_, 20 * 120), 300F)
            .effect(() ->  new MobEffectInstance(DeferredMeteorEffects.REFRESHED.get(), 20 * 120), 600F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19600_, 20 * 120), 1F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19596_, 20 * 120), 1F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19617_, 20 * 120, 2), 1F)
            .m_38767_();

    /**
     * Durations reach 20 * 960 = 19200 ticks and amplifiers reach 9; f_19607_ and f_19616_ appear
     * only in this apple.
     */
    public static final FoodProperties ENCHANTED_FREEZERIUM_APPLE = new FoodProperties.Builder().m_38765_().m_38760_(20).m_38758_(20F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 20 * 120, 4), 1F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19606_, 20 * 480, 2), 1F)
            .effect(() ->  new MobEffectInstance(DeferredMeteorEffects.REFRESHED.get(), 20 * 960), 1F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19600_, 20 * 480, 3), 1F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19596_, 20 * 480, 2), 1F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19607_, 20 * 960), 1F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19617_, 20 * 480, 9), 1F)
            .effect(() ->  new MobEffectInstance(MobEffects.f_19616_, 20 * 480, 4), 1F)
            .m_38767_();
}
