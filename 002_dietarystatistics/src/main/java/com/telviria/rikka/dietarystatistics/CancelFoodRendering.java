package com.telviria.rikka.dietarystatistics;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Hides the built-in food overlay so that only the FOOD_BAR overlay from OverlayRendering draws
 * the food row.
 */
public class CancelFoodRendering{
	Minecraft mc = Minecraft.m_91087_();

	
	/**
	 * receiveCanceled lets this run even after another listener has cancelled the event.
	 */
	@SubscribeEvent(receiveCanceled = true)
	public void onRenderGameOverlayEventPre(RenderGuiOverlayEvent.Pre event) {
		if(mc.f_91072_.m_105205_()) {
			if (event.getOverlay() != VanillaGuiOverlay.FOOD_LEVEL.type())
			{
				return;
			}
			event.setCanceled(true);
		}
	}
}
