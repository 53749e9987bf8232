package com.telviria.rikka.dietarystatistics;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FoodAttributeRegistryEvent{
	/**
	 * Adds FOOD_ATTRIBUTE to the player entity type during attribute modification on the mod bus.
	 */
	@SubscribeEvent
    public void onRegisterAttribute(EntityAttributeModificationEvent e)
    {
        e.add(EntityType.f_20532_, DietaryStatistics.FOOD_ATTRIBUTE.get());
    }
}
