// Plain stand-in for Minecraft's Enchantment: a registered enchantment and the protection it gives.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    /** The protection points this enchantment gives at a level against a source; none by default. */
    public int getDamageProtection(int level, DamageSource source) {
        return 0;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
