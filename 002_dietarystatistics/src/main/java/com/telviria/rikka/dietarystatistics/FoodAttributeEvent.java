/*
 * When a player entity joins the world and its persistent data lacks the IS_FOOD_ATTRIBUTE_LOADED
 * flag, it gets the ServerConfig starting values for FOOD_ATTRIBUTE and its food data, and the
 * flag is then set. A clone that was not caused by death copies those values from the original
 * player and sets the flag, so a later join keeps them.
 */
package com.telviria.rikka.dietarystatistics;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FoodAttributeEvent {
    private static final String IS_FOOD_ATTRIBUTE_LOADED = "isFoodAttributeLoaded";

	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		// Only non-death clones are handled; after a death, the new player gets no copied values
		// here.
		if(!event.isWasDeath()){
			Player newPlayer = event.getPlayer();
			Player oldPlayer = event.getOriginal();
			
			newPlayer.m_21051_(DietaryStatistics.FOOD_ATTRIBUTE.get()).m_22100_(oldPlayer.m_21172_(DietaryStatistics.FOOD_ATTRIBUTE.get()));
			
			newPlayer.m_36324_().m_38705_(oldPlayer.m_36324_().m_38702_());
			newPlayer.m_36324_().m_38717_(oldPlayer.m_36324_().m_38722_());
			newPlayer.getPersistentData().m_128379_(IS_FOOD_ATTRIBUTE_LOADED, true);
		}
	}

	@SubscribeEvent
	public void onPlayerJoin(EntityJoinWorldEvent event) {
		if(event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			if(!player.getPersistentData().m_128471_(IS_FOOD_ATTRIBUTE_LOADED)) {
				setFoodStatistics(player);
			}
			// Setting the flag after the check means setFoodStatistics runs at most once while
			// this flag persists.
			player.getPersistentData().m_128379_(IS_FOOD_ATTRIBUTE_LOADED, true);
		}
	}

	public static void setFoodStatistics(Player player) {
		player.m_21051_(DietaryStatistics.FOOD_ATTRIBUTE.get()).m_22100_(ServerConfig.FOOD_ATTRIBUTE.get());
		
		player.m_36324_().m_38705_(ServerConfig.STARTING_FOOD.get());
		// The config value is unboxed to double, then narrowed to float.
		player.m_36324_().m_38717_((float)(double)ServerConfig.STARTING_SATURATION.get());
	}
}
