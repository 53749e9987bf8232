/*
 * A base screen for SmithingStationBase menus that draws a panel from the texture passed in, plus
 * a strip whose look depends on slot 0. It adds an overlay when an input slot is filled but the
 * slot after the inputs is empty. It adds itself as a container listener in m_7856_ and removes
 * itself in m_7861_. subInit and renderFg are empty hooks, run after the base init and after the
 * base render.
 */
package com.telviria.rikka.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.telviria.rikka.menu.SmithingStationBase;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.item.ItemStack;

public class BaseItemCombinerScreen<T extends SmithingStationBase> extends AbstractContainerScreen<T> implements ContainerListener {
    private final ResourceLocation menuResource;

    public BaseItemCombinerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle, ResourceLocation pMenuResource) {
        super(pMenu, pPlayerInventory, pTitle);

        this.menuResource = pMenuResource;

        this.f_97727_ = 212;
    }

    /**
     * Runs after super.m_7856_, unlike BaseAnvilScreen, which runs its subInit before the base
     * init.
     */
    protected void subInit() {
    }

    protected void m_7856_() {
        super.m_7856_();
        this.subInit();
        this.f_97732_.m_38893_(this);
    }

    public void m_7861_() {
        super.m_7861_();
        this.f_97732_.m_38943_(this);
    }

    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
        RenderSystem.m_69461_();
        // renderFg runs after m_69461_ and before tooltips, so anything a subclass draws there
        // stays beneath tooltips.
        this.renderFg(pPoseStack, pMouseX, pMouseY, pPartialTick);
        this.m_7025_(pPoseStack, pMouseX, pMouseY);
    }

    protected void renderFg(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
    }

    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pX, int pY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, this.menuResource);
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(pPoseStack, i, j, 0, 0, this.f_97726_, this.f_97727_);
        this.m_93228_(pPoseStack, i + 59, j + 20, 0, this.f_97727_ + (this.f_97732_.m_38853_(0).m_6657_() ? 0 : 16), 110, 16);

        boolean anyInputFilled = false;
        boolean shouldRenderDisabled = false;

        // Stops at the first filled slot; only indices 0 through SLOT_SIZE - 1 count as inputs.
        for (int f = 0; f < SmithingStationBase.SLOT_SIZE; ++f) {
            if (this.f_97732_.m_38853_(f).m_6657_()) {
                anyInputFilled = true;
                break;
            }
        }

        // Index SLOT_SIZE is the slot just after the inputs, and when it is filled
        // shouldRenderDisabled stays false. For SLOT_SIZE 2, slot 0 filled and slot 2 empty draws
        // the overlay.
        if (!this.f_97732_.m_38853_(SmithingStationBase.SLOT_SIZE).m_6657_()) {
            shouldRenderDisabled = anyInputFilled;
        }

        if (shouldRenderDisabled) {
            // A 28x21 cut whose source starts at u = f_97726_, right of the panel art.
            this.m_93228_(pPoseStack, i + 119, j + 55, this.f_97726_, 0, 28, 21);
        }

    }

    /**
     * Both callbacks are empty, so the updates this listener receives have no effect unless a
     * subclass overrides them.
     */
    public void m_142153_(AbstractContainerMenu pContainerMenu, int pDataSlotIndex, int pValue) {
    }

    public void m_7934_(AbstractContainerMenu pContainerToSend, int pSlotInd, ItemStack pStack) {
    }
}
