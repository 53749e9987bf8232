// Plain stand-in for Minecraft's EnchantmentHelper: enchantments read from a stack's "Enchantments"
// list ({id, lvl}). Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    /** getEnchantmentId */
    public static ResourceLocation m_182432_(Enchantment enchantment) {
        return enchantment.getRegistryName();
    }

    /** getEnchantmentId: null when the entry names none */
    public static ResourceLocation m_182446_(CompoundTag entry) {
        try {
            return entry.m_128441_("id") ? new ResourceLocation(entry.m_128461_("id")) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** getDamageProtection: the protection points of every enchantment on the stacks against a source */
    public static int m_44856_(Iterable<ItemStack> stacks, DamageSource source) {
        int total = 0;
        for (ItemStack stack : stacks) {
            ListTag list = stack.m_41785_();
            for (int i = 0; i < list.size(); i++) {
                ResourceLocation id = m_182446_(list.m_128728_(i));
                Enchantment enchantment = id == null ? null : ForgeRegistries.ENCHANTMENTS.getValue(id);
                if (enchantment != null) total += enchantment.getDamageProtection(list.m_128728_(i).m_128451_("lvl"), source);
            }
        }
        return total;
    }
}
