// Plain stand-in for Minecraft's MobEffects: the vanilla effects the mods name, registered before
// any mod loads. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    /** HUNGER */
    public static final MobEffect f_19612_ = register("hunger", MobEffectCategory.HARMFUL, 0x587653);
    /** SATURATION */
    public static final MobEffect f_19618_ = register("saturation", MobEffectCategory.BENEFICIAL, 0xF82423);

    private static MobEffect register(String id, MobEffectCategory category, int color) {
        MobEffect effect = new MobEffect(category, color);
        effect.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.MOB_EFFECTS.register(effect);
        return effect;
    }

    /** Loads the class, so the vanilla effects are registered. */
    public static void bootstrap() {
    }
}
