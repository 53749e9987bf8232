// Plain stand-in for Minecraft's Stats: the stat types and custom stats the mods name. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    /** ITEM_USED */
    public static final StatType<Item> f_12982_ = new StatType<>("minecraft:used");
    /** INTERACT_WITH_SMITHING_TABLE */
    public static final ResourceLocation f_12954_ = new ResourceLocation("minecraft", "interact_with_smithing_table");
}
