/*
 * Adds five Rarity values through Forge's Rarity.create, each with a name and a chat colour. The
 * armor items and the heat container use AMAZING, BEST or ASTONISHING in their item properties.
 */
package com.telviria.rikka.items;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

public class MeteorRarity {
    public static final Rarity AMAZING = Rarity.create("Amazing", ChatFormatting.YELLOW);
    public static final Rarity BEST = Rarity.create("best", ChatFormatting.AQUA);
    public static final Rarity ASTONISHING = Rarity.create("Astonishing", ChatFormatting.DARK_RED);
    public static final Rarity GRAND = Rarity.create("Grand", ChatFormatting.GRAY);
    public static final Rarity LEGEND = Rarity.create("Legend", ChatFormatting.GOLD);
}
