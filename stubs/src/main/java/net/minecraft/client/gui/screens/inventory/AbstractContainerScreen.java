// Plain stand-in for Minecraft's AbstractContainerScreen (a screen over a menu's slots), written from
// the mods' calls; not Minecraft's code.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    /** imageWidth */
    protected int f_97726_ = 176;
    /** imageHeight */
    protected int f_97727_ = 166;
    /** titleLabelX */
    protected int f_97728_ = 8;
    /** titleLabelY */
    protected int f_97729_ = 6;
    /** inventoryLabelX */
    protected int f_97730_ = 8;
    /** inventoryLabelY */
    protected int f_97731_;
    /** menu */
    protected final T f_97732_;
    /** leftPos */
    protected int f_97735_;
    /** topPos */
    protected int f_97736_;
    private final Component playerInventoryTitle = new TranslatableComponent("container.inventory");

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    public T getMenu() {
        return f_97732_;
    }

    /** init: centres the image */
    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /** renderBg: draws the background image */
    protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);

    /** render: background, widgets, then the labels relative to the image's corner */
    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        m_7286_(pose, partialTick, mouseX, mouseY);
        super.m_6305_(pose, mouseX, mouseY, partialTick);
        pose.translate(f_97735_, f_97736_, 0);
        m_7027_(pose, mouseX, mouseY);
        pose.translate(-f_97735_, -f_97736_, 0);
    }

    /** renderLabels: the title and the player inventory's title */
    protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
        f_96547_.draw(pose, f_96539_.getString(), f_97728_, f_97729_, 0x404040);
        f_96547_.draw(pose, playerInventoryTitle.getString(), f_97730_, f_97731_, 0x404040);
    }

    /** renderTooltip: tooltips are not drawn by the stand-in */
    protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
    }

    /** slotClicked: the stand-in has no client game mode to pass the click to */
    protected void m_6597_(Slot slot, int slotId, int button, ClickType type) {
    }

    /** containerTick */
    protected void m_181908_() {
    }
}
