/*
 * Adds the mod's FOOD_ATTRIBUTE to entity type EntityType.f_20532_ when the attribute modification
 * event fires on the mod bus, where DietaryStatistics registers this listener.
 */
package com.telviria.rikka.dietarystatistics;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AttributeEvent
{

    @SubscribeEvent
    public void onRegisterAttribute(EntityAttributeModificationEvent e)
    {
        e.add(EntityType.f_20532_, DietaryStatistics.FOOD_ATTRIBUTE.get());
    }
}
