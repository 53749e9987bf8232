/*
 * Creative tab labelled "fallenmeteors.item", whose overridden m_6976_ returns a stack from
 * MeteorItems.METEORIUM_INGOT.
 */
package com.telviria.rikka.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class MeteorTab extends CreativeModeTab {

	public MeteorTab() {
		super("fallenmeteors.item");
	}

	@Override
	public ItemStack m_6976_() {
		return MeteorItems.METEORIUM_INGOT.m_7968_();
	}
}
