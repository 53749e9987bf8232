package com.telviria.rikka.dietarystatistics;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Hides the built-in food overlay so that only OverlayRendering draws the food row.
 */
public class CancelFoodRendering{
	Minecraft mc = Minecraft.m_91087_();

	
	/**
	 * receiveCanceled lets this run even after another listener has cancelled the event.
	 */
	@SubscribeEvent(receiveCanceled = true)
	public void onRenderGameOverlayEventPre(RenderGameOverlayEvent.PreLayer event) {
		if(mc.f_91072_.m_105205_()) {
			if (event.getOverlay() != ForgeIngameGui.FOOD_LEVEL_ELEMENT)
			{
				return;
			}
			event.setCanceled(true);
		}
	}
}
