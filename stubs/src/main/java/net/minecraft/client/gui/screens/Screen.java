// Plain stand-in for Minecraft's Screen, written from the mods' calls; not Minecraft's code.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    /** title */
    protected final Component f_96539_;
    /** minecraft (null before init) */
    protected Minecraft f_96541_;
    /** width (0 before init) */
    public int f_96543_;
    /** height (0 before init) */
    public int f_96544_;
    /** font (null before init) */
    protected Font f_96547_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** init: lays out the screen's widgets */
    protected void m_7856_() {
    }

    /** init(minecraft, width, height): sets them and the font, drops the widgets, then init */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.font;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        focused = null;
        m_7856_();
    }

    /** resize: init again at the new size */
    public void m_6574_(Minecraft minecraft, int width, int height) {
        m_6575_(minecraft, width, height);
    }

    /** render: a plain screen draws no renderable widgets of its own */
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
    }

    /** removed: the screen is closed */
    public void m_7861_() {
    }

    /** renderBackground: darkens the whole screen */
    public void m_7333_(PoseStack pose) {
        fill(pose, 0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    /** keyPressed: goes to the focused widget */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        return focused != null && focused.m_7933_(key, scanCode, modifiers);
    }

    /** charTyped: goes to the focused widget */
    public boolean m_5534_(char c, int modifiers) {
        return focused != null && focused.m_5534_(c, modifiers);
    }

    /** addWidget: an input listener, not drawn by the screen */
    protected <T extends GuiEventListener> T m_7787_(T widget) {
        children.add(widget);
        return widget;
    }

    /** setInitialFocus */
    protected void m_94718_(GuiEventListener listener) {
        m_7522_(listener);
    }

    /** setFocused */
    public void m_7522_(GuiEventListener listener) {
        focused = listener;
    }

    public GuiEventListener focused() {
        return focused;
    }

    public List<GuiEventListener> children() {
        return children;
    }
}
