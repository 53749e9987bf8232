/*
 * Draws a container screen for ConstructionWorkbenchMenu made of one centred background image,
 * with the base screen's drawing and m_7025_ on top. The screen adds itself to its menu as a
 * ContainerListener while open, but both callbacks are empty, so the updates it receives change
 * nothing.
 */
package com.telviria.rikka.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.telviria.rikka.menu.ConstructionWorkbenchMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.item.ItemStack;

public class NewConstructionWorkbenchScreen extends AbstractContainerScreen<ConstructionWorkbenchMenu> implements ContainerListener {
   private static final ResourceLocation CONTAINER_LOCATION = new ResourceLocation("fallenmeteors:textures/gui/container/construction_workbench.png");

   public NewConstructionWorkbenchScreen(ConstructionWorkbenchMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
      super(pMenu, pPlayerInventory, pTitle);
      // The 227 set here is the height used when centring and blitting the background in m_7286_.
      this.f_97727_ = 227;
      this.f_97728_ = 25;
      this.f_97729_ = 8;
      this.f_97730_ = 8;
      this.f_97731_ = 132;
   }

   @Override
   protected void m_7856_() {
      super.m_7856_();
      this.f_97732_.m_38893_(this);
   }

   @Override
   public void m_7861_() {
      super.m_7861_();
      // Mirrors the m_38893_ call in m_7856_, and both pass this same screen, so the two must stay
      // paired.
      this.f_97732_.m_38943_(this);
   }

   @Override
   public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
      // Called first so that super.m_6305_ and m_7025_ draw over it.
      this.m_7333_(pPoseStack);
      super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
      this.m_7025_(pPoseStack, pMouseX, pMouseY);
   }

   protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pX, int pY) {
      RenderSystem.m_157427_(GameRenderer::m_172817_);
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.m_157456_(0, CONTAINER_LOCATION);
      int i = (this.f_96543_ - this.f_97726_) / 2;
      // Uses the 227 height: a 300 tall area gives j = (300 - 227) / 2 = 36.
      int j = (this.f_96544_ - this.f_97727_) / 2;
      this.m_93228_(pPoseStack, i, j, 0, 0, this.f_97726_, this.f_97727_);
   }

   public void m_7934_(AbstractContainerMenu pContainerToSend, int pSlotInd, ItemStack pStack) {
   }

   public void m_142153_(AbstractContainerMenu pContainerMenu, int pDataSlotIndex, int pValue) {
   }
}
