// Plain stand-in for Minecraft's Tiers: the vanilla tool tier the mods name. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public final class Tiers {
    public static final Tier NETHERITE = new ForgeTier(4, 2031, 9.0F, 4.0F, 15, null, () -> Ingredient.m_43929_(Items.f_42418_));

    private Tiers() {
    }
}
