package com.telviria.rikka.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.ObjectHolder;

/**
 * FROSTBITE is filled in by Forge's ObjectHolder from the "fallenmeteors" registry entry matching
 * the field name.
 */
@ObjectHolder("fallenmeteors")
public class MeteorEffects {
    public static final MobEffect FROSTBITE = null;
}
