/*
 * A container screen for BaseAnvilMenu menus with a text box for renaming the item in slot 0.
 * Typed text goes to the menu through setItemName and to the server as a
 * ServerboundRenameItemPacket. Slot changes reported back through the ContainerListener callbacks
 * refill the box from the item. The screen adds itself as a listener in m_7856_ and removes itself
 * in m_7861_, which also turns off the m_90926_ flag that subInit turns on.
 */
package com.telviria.rikka.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.telviria.rikka.menu.anvils.BaseAnvilMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.game.ServerboundRenameItemPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BaseAnvilScreen<T extends BaseAnvilMenu> extends AbstractContainerScreen<T> implements ContainerListener {
    /**
     * A single texture supplies the panel, the two-state strip and the overlay cut out in m_7286_.
     */
    private final ResourceLocation menuResource;
    /**
     * Replaced on every subInit call; m_6574_ carries the text across that replacement.
     */
    private EditBox name;

    public BaseAnvilScreen(T pMenu, Inventory pPlayerInventory, Component pTitle, ResourceLocation pMenuResource) {
        super(pMenu, pPlayerInventory, pTitle);

        this.menuResource = pMenuResource;

        this.f_97730_ = 8;
        this.f_97731_ = 112;
    }

    protected void subInit() {

        this.f_96541_.f_91068_.m_90926_(true);

        // Built here, once the screen has its font and size.
        final int i = (this.f_96543_ - this.f_97726_) / 2;
        final int j = (this.f_96544_ - this.f_97727_) / 2;

        // Placed relative to the centred panel origin: a 427-wide screen and a 176-wide panel give
        // i = 125, because integer division drops the half pixel.
        this.name = new EditBox(this.f_96547_, i + 62, j + 24, 103, 12, new TranslatableComponent("container.repair"));

        this.name.m_94190_(false);
        this.name.m_94202_(-1);
        this.name.m_94205_(-1);
        this.name.m_94182_(false);
        this.name.m_94199_(50);
        this.name.m_94151_(this::onNameChanged);

        // Cleared after the responder is attached. If this reaches onNameChanged, the empty text
        // returns there without a packet.
        this.name.m_94144_("");
        this.m_7787_(this.name);
        this.m_94718_(this.name);
        this.name.m_94186_(false);
    }

    private void onNameChanged(String pText) {
        // Empty text sends nothing, so clearing the box never issues a rename.
        if (!pText.isEmpty()) {
            String s = pText;
            Slot slot = this.f_97732_.m_38853_(0);
            // Typing exactly the item's current name, while m_41788_ is false for it, sends an
            // empty name instead. For an item whose m_41786_ string is Iron Sword, typing Iron
            // Sword sends an empty string.
            if (slot != null && slot.m_6657_() && !slot.m_7993_().m_41788_() && pText.equals(slot.m_7993_().m_41786_().getString())) {
                s = "";
            }

            this.f_97732_.setItemName(s);
            // The local menu and the server both receive the same string s.
            this.f_96541_.f_91074_.f_108617_.m_104955_(new ServerboundRenameItemPacket(s));
        }
    }

    protected void m_7856_() {
        // subInit sets up the box and key repeats before the base init runs; the listener added
        // afterwards and the key repeats are removed again in m_7861_.
        this.subInit();
        super.m_7856_();
        this.f_97732_.m_38893_(this);
    }

    public void m_181908_() {
        super.m_181908_();
        // Depends on name having been built by subInit during m_7856_.
        this.name.m_94120_();
    }

    public void m_7861_() {
        super.m_7861_();
        this.f_96541_.f_91068_.m_90926_(false);
        this.f_97732_.m_38943_(this);
    }

    /**
     * Draw order: background, base screen, m_69461_, the rename box, then tooltips last so they
     * sit above the box.
     */
    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
        RenderSystem.m_69461_();
        this.renderFg(pPoseStack, pMouseX, pMouseY, pPartialTick);
        this.m_7025_(pPoseStack, pMouseX, pMouseY);
    }

    protected void renderFg(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        this.name.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
    }

    public void m_6574_(Minecraft pMinecraft, int pWidth, int pHeight) {
        // m_6575_ can rebuild the box through m_7856_ and subInit, which leaves it empty. The text
        // read first is written into whichever box name holds afterwards.
        String s = this.name.m_94155_();
        this.m_6575_(pMinecraft, pWidth, pHeight);
        this.name.m_94144_(s);
    }

    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pX, int pY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, this.menuResource);
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(pPoseStack, i, j, 0, 0, this.f_97726_, this.f_97727_);
        // Source v is f_97727_ when slot 0 passes m_6657_, and 16 rows lower otherwise, which
        // selects one of two stacked 110x16 strips below the panel art.
        this.m_93228_(pPoseStack, i + 59, j + 20, 0, this.f_97727_ + (this.f_97732_.m_38853_(0).m_6657_() ? 0 : 16), 110, 16);
        // The 28x21 overlay is drawn when slot 0 or 1 passes m_6657_ and the result slot does not.
        boolean inputWithoutResult = (this.f_97732_.m_38853_(0).m_6657_() || this.f_97732_.m_38853_(1).m_6657_()) && !this.f_97732_.m_38853_(BaseAnvilMenu.RESULT_SLOT).m_6657_();
        if (inputWithoutResult) {
            // The overlay's source starts at u = f_97726_, just right of the panel art in the same
            // texture.
            this.m_93228_(pPoseStack, i + 99, j + 45, this.f_97726_, 0, 28, 21);
        }
    }

    /**
     * Data slot updates are ignored.
     */
    public void m_142153_(AbstractContainerMenu pContainerMenu, int pDataSlotIndex, int pValue) {
    }

    public void m_7934_(AbstractContainerMenu pContainerToSend, int pSlotInd, ItemStack pStack) {
        // Only slot 0 changes touch the box. It shows the stack's name, or is cleared when
        // m_41619_ holds, and is editable only when m_41619_ is false. Setting the text can reach
        // onNameChanged, where the item's own name is sent as an empty rename.
        if (pSlotInd == 0) {
            this.name.m_94144_(pStack.m_41619_() ? "" : pStack.m_41786_().getString());
            this.name.m_94186_(!pStack.m_41619_());
            this.m_7522_(this.name);
        }
    }
}
