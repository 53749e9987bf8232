// Plain stand-in for Minecraft's Enchantments: the vanilla enchantments the mods name, registered
// before any mod loads. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    /** Protection: one point per level against any damage. */
    public static final Enchantment ALL_DAMAGE_PROTECTION = register("protection", new Enchantment() {
        @Override
        public int getDamageProtection(int level, DamageSource source) {
            return level;
        }
    });
    /** FIRE_ASPECT */
    public static final Enchantment f_44981_ = register("fire_aspect", new Enchantment());
    /** BLOCK_FORTUNE */
    public static final Enchantment f_44987_ = register("fortune", new Enchantment());

    private static Enchantment register(String id, Enchantment enchantment) {
        enchantment.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }

    /** Loads the class, so the vanilla enchantments are registered. */
    public static void bootstrap() {
    }
}
