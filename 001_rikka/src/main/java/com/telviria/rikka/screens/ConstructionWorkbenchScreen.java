/*
 * Draws a container screen for a ConstructionWorkbenchBase menu: a centred background plus a 110
 * by 16 strip chosen by menu slot 0. It adds itself to the menu as a listener in m_7856_ and
 * removes itself in m_7861_, and subclasses extend it through subInit and renderFg.
 */
package com.telviria.rikka.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.telviria.rikka.menu.ConstructionWorkbenchBase;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.item.ItemStack;

public class ConstructionWorkbenchScreen<T extends ConstructionWorkbenchBase> extends AbstractContainerScreen<T> implements ContainerListener {
   private final ResourceLocation menuResource = new ResourceLocation("fallenmeteors",  "textures/gui/container/construction_workbench.png");

   public ConstructionWorkbenchScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
      super(pMenu, pPlayerInventory, pTitle);
      // 227 serves in m_7286_ as the background height and as the texture row where the strip
      // images begin.
      this.f_97727_ = 227;
      this.f_97728_ = 25;
      this.f_97729_ = 8;
      this.f_97730_ = 8;
      this.f_97731_ = 132;
   }

   /**
    * Empty hook, run after super.m_7856_ and before the listener is added.
    */
   protected void subInit() {

   }

   @Override
   protected void m_7856_() {
      super.m_7856_();
      subInit();
      this.f_97732_.m_38893_(this);
   }

   @Override
   public void m_7861_() {
      super.m_7861_();
      this.f_97732_.m_38943_(this);
   }

   @Override
   public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
      this.m_7333_(pPoseStack);
      super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
      RenderSystem.m_69461_();
      // Runs after super.m_6305_ and before m_7025_, so its drawing goes over what super draws but
      // under what m_7025_ draws.
      renderFg(pPoseStack, pMouseX, pMouseY, pPartialTick);
      this.m_7025_(pPoseStack, pMouseX, pMouseY);
   }

   protected void renderFg(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {

   }

   protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pX, int pY) {
      RenderSystem.m_157427_(GameRenderer::m_172817_);
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.m_157456_(0, this.menuResource);
      // Integer halving centres the image: a 400 wide area and a 176 wide image give i = 112, and
      // odd gaps round down.
      int i = (this.f_96543_ - this.f_97726_) / 2;
      int j = (this.f_96544_ - this.f_97727_) / 2;
      this.m_93228_(pPoseStack, i, j, 0, 0, this.f_97726_, this.f_97727_);
      // Texture row is 227 when slot 0's m_6657_ is true and 243 otherwise, picking one of two
      // stacked 16-pixel strips.
      this.m_93228_(pPoseStack, i + 59, j + 20, 0, this.f_97727_ + (this.f_97732_.m_38853_(0).m_6657_() ? 0 : 16), 110, 16);
   }

   public void m_142153_(AbstractContainerMenu pContainerMenu, int pDataSlotIndex, int pValue) {
   }

   @Override
   public void m_7027_(PoseStack pPoseStack, int pX, int pY) {
      RenderSystem.m_69461_();
      super.m_7027_(pPoseStack, pX, pY);
   }

   public void m_7934_(AbstractContainerMenu pContainerToSend, int pSlotInd, ItemStack pStack) {
   }
}
