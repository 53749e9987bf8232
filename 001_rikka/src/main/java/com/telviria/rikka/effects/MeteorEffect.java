/*
 * Shared MobEffect base that only forwards category and colour to its parent; the effects here
 * extend it.
 */
package com.telviria.rikka.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MeteorEffect extends MobEffect {
    public MeteorEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
