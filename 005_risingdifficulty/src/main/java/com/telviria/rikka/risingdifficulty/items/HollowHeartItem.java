package com.telviria.rikka.risingdifficulty.items;

import com.telviria.rikka.risingdifficulty.RisingDifficulty;
import com.telviria.rikka.risingdifficulty.capability.IRisingEntity;
import com.telviria.rikka.risingdifficulty.capability.RisingEntityCapability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public class HollowHeartItem extends ScalerItem{
    public HollowHeartItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean increase(LivingEntity entity) {
        // This throws when the entity lacks the capability instead of doing nothing.
        IRisingEntity rising = entity.getCapability(RisingEntityCapability.INSTANCE).orElseThrow(() -> new IllegalStateException("Could not access capability"));
        final int prev = rising.getHealthBonus();
        rising.addHealthBonus();
        // A value that did not rise means the cap was hit, or lowered below the stored bonus.
        // Returning false keeps the item from being used up.
        if(prev >= rising.getHealthBonus()) {
            return false;
        }
        // Health is recomputed only after the bonus has actually risen.
        RisingDifficulty.updateHealth(entity);
        return true;
    }
}
