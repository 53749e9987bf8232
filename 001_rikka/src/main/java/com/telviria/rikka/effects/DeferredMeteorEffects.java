/*
 * Deferred register of mob effects under the "fallenmeteors" namespace. REFRESHED is the only
 * entry handed to it, and its supplier builds a new RefreshEffect.
 */
package com.telviria.rikka.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeferredMeteorEffects {
    public static final DeferredRegister<MobEffect> EFFECT = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "fallenmeteors");
    public static final RegistryObject<MobEffect> REFRESHED = EFFECT.register("refreshed",() -> new RefreshEffect());
    public static final RegistryObject<MobEffect> RECOVERY = null;
    public static final RegistryObject<MobEffect> THEW = null;
}
