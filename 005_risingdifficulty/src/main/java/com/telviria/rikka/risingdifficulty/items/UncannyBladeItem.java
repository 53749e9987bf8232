/*
 * Raises the user's attack bonus by one through the capability and throws if the capability is
 * absent. Unlike the health item, it runs no follow-up update.
 */
package com.telviria.rikka.risingdifficulty.items;

import com.telviria.rikka.risingdifficulty.capability.IRisingEntity;
import com.telviria.rikka.risingdifficulty.capability.RisingEntityCapability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public class UncannyBladeItem extends ScalerItem {
    public UncannyBladeItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean increase(LivingEntity entity) {
        IRisingEntity rising = entity.getCapability(RisingEntityCapability.INSTANCE).orElseThrow(() -> new IllegalStateException("Could not access capability"));
        final int prev = rising.getAttackBonus();
        rising.addAttackBonus();
        // At the cap, for example 5 stored with maximum 5, the value stays 5, so this returns
        // false and nothing is consumed.
        return prev < rising.getAttackBonus();
    }
}
