/*
 * Declares four creative tabs, labelled under fallenmeteors, each taking its icon stack from a
 * MeteorItems field.
 */
package com.telviria.rikka.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class MeteorTabs {
    public static final CreativeModeTab METEOR_ITEM_TAB = new CreativeModeTab("fallenmeteors.item") {
        @Override
        public ItemStack m_6976_() {
            // The item field is read only when m_6976_ runs, not when this class loads and the
            // ObjectHolder field may still be null; the other three tabs follow the same pattern.
            return MeteorItems.METEORIUM_INGOT.m_7968_();
        }
    };

    public static final CreativeModeTab METEOR_TOOL_TAB = new CreativeModeTab("fallenmeteors.tool") {
        @Override
        public ItemStack m_6976_() {
            return MeteorItems.METEORIUM_SWORD.m_7968_();
        }
    };

    public static final CreativeModeTab METEOR_BLOCK_TAB = new CreativeModeTab("fallenmeteors.block") {
        @Override
        public ItemStack m_6976_() {
            return MeteorItems.METEORIUM_BLOCK.m_7968_();
        }
    };
    public static final CreativeModeTab METEOR_ARMOR_TAB = new CreativeModeTab("fallenmeteors.armor") {
        @Override
        public ItemStack m_6976_() {
            return MeteorItems.METEORIUM_CHESTPLATE.m_7968_();
        }
    };
}
