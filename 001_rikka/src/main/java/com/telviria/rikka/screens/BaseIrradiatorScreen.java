/*
 * A base screen for GenericIrradiatorMenu menus that draws a 212-tall panel from one fixed texture
 * and centres the title over it. Each frame it also overlays a flame and a progress arrow whose
 * sizes come from the menu. Several overrides only call their super methods.
 */
package com.telviria.rikka.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.telviria.rikka.menu.irradiator.GenericIrradiatorMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class BaseIrradiatorScreen<T extends GenericIrradiatorMenu> extends AbstractContainerScreen<T> {
    /**
     * Fixed here with no way for a subclass to supply another, so every subclass draws this image.
     */
    private final ResourceLocation texture = new ResourceLocation("fallenmeteors", "textures/gui/container/vitairite_irradiator.png");

    public BaseIrradiatorScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

        this.f_97727_ = 212;
        this.f_97731_ = 113;
    }

    public void m_7856_() {
        super.m_7856_();
        // Centres the title across the panel: with a 176-wide panel and a 60-pixel title, f_97728_
        // is 58.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
        this.m_7025_(pPoseStack, pMouseX, pMouseY);
    }

    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pX, int pY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, this.texture);
        // Reads the panel origin kept by the base class instead of recomputing the centre, as the
        // other screens here do.
        int i = this.f_97735_;
        int j = this.f_97736_;
        this.m_93228_(pPoseStack, i, j, 0, 0, this.f_97726_, this.f_97727_);

        // The flame is drawn only while isLit holds; otherwise the background shows through.
        if (this.f_97732_.isLit()) {
            int litProgress = this.f_97732_.getLitProgress();
            // The flame grows upward from a fixed bottom: litProgress = 12 draws 13 rows starting at
            // j + 73, and litProgress = 0 draws one row at j + 85.
            this.m_93228_(pPoseStack, i + 143, j + 73 + 12 - litProgress, 176, 12 - litProgress, 14, litProgress + 1);
        }

        int burnProgress = this.f_97732_.getBurnProgress();
        // The arrow is one pixel wider than burnProgress: 0 draws a 1-pixel column and 23 draws 24
        // pixels of the 16-tall strip at u 176, v 14.
        this.m_93228_(pPoseStack, i + 106, j + 48, 176, 14, burnProgress + 1, 16);
    }

    protected void m_6597_(Slot pSlot, int pSlotId, int pMouseButton, ClickType pType) {
        super.m_6597_(pSlot, pSlotId, pMouseButton, pType);
    }

    public void m_7861_() {
        super.m_7861_();
    }
}
