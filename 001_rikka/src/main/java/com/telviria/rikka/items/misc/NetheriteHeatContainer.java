/*
 * Bucket item that hands its fluid and properties straight to BucketItem and adds no behaviour of
 * its own.
 */
package com.telviria.rikka.items.misc;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

public class NetheriteHeatContainer extends BucketItem
{
	public NetheriteHeatContainer(Fluid pContent, Item.Properties pProperties) {
		super(pContent, pProperties);
	}
}
