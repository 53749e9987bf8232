/*
 * Builds the smithing station screen on BaseItemCombinerScreen, passing it this screen's texture
 * and then setting four layout fields.
 */
package com.telviria.rikka.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.telviria.rikka.menu.SmithingStationMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SmithingStationScreen extends BaseItemCombinerScreen<SmithingStationMenu> {
   private static final ResourceLocation SMITHING_LOCATION = new ResourceLocation("fallenmeteors", "textures/gui/container/smithing_station.png");

   public SmithingStationScreen(SmithingStationMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
      super(pMenu, pPlayerInventory, pTitle, SMITHING_LOCATION);
      // Assigned after super returns, so these values replace any that the parent constructor set.
      this.f_97728_ = 25;
      this.f_97729_ = 8;
      this.f_97730_ = 8;
      this.f_97731_ = 115;
   }

   @Override
   protected void m_7027_(PoseStack pPoseStack, int pX, int pY) {
      // Called before the inherited m_7027_ so its effect is already in place for everything that
      // call draws.
      RenderSystem.m_69461_();
      super.m_7027_(pPoseStack, pX, pY);
   }
}
