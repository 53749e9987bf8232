/*
 * Defines the mod's creative tab, whose m_6976_ override returns a stack built from the hollow
 * heart entry.
 */
package com.telviria.rikka.risingdifficulty.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class RisingTab {
  public static final CreativeModeTab ITEM_TAB = new CreativeModeTab("risingdifficulty.item") {
    @Override
    public ItemStack m_6976_() {
      return RisingItems.HOLLOW_HEART.get().m_7968_();
    }
  };
}
