// Plain stand-in for Minecraft's EditBox (a one-line text field), written from the mods' calls; not
// Minecraft's code.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class EditBox extends GuiComponent implements GuiEventListener {
    private final Font font;
    private final int x, y, width, height;
    private final Component message;
    private String value = "";
    private int maxLength = 32, textColor = 0xE0E0E0, textColorUneditable = 0x707070, frame;
    private boolean bordered = true, editable = true, canLoseFocus = true;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /** setCanLoseFocus */
    public void m_94190_(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    /** setTextColor */
    public void m_94202_(int color) {
        textColor = color;
    }

    /** setTextColorUneditable */
    public void m_94205_(int color) {
        textColorUneditable = color;
    }

    /** setBordered */
    public void m_94182_(boolean bordered) {
        this.bordered = bordered;
    }

    /** setMaxLength: a longer value is cut */
    public void m_94199_(int length) {
        maxLength = length;
        if (value.length() > length) {
            value = value.substring(0, length);
            changed();
        }
    }

    /** setResponder: told each new value */
    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    /** setValue: cut to the maximum length; the responder is told */
    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        changed();
    }

    /** getValue */
    public String m_94155_() {
        return value;
    }

    /** setEditable */
    public void m_94186_(boolean editable) {
        this.editable = editable;
    }

    /** tick: the cursor blink counter */
    public void m_94120_() {
        frame++;
    }

    /** keyPressed: backspace (259) takes off the last character while editable */
    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (!editable || key != 259 || value.isEmpty()) return false;
        m_94144_(value.substring(0, value.length() - 1));
        return true;
    }

    /** charTyped: a printable character goes at the end while editable, within the maximum length */
    @Override
    public boolean m_5534_(char c, int modifiers) {
        if (!editable || c < ' ' || c == 127 || c == '\u00a7' || value.length() >= maxLength) return false;
        m_94144_(value + c);
        return true;
    }

    private void changed() {
        if (responder != null) responder.accept(value);
    }

    /** render: the border and background when bordered, then the text */
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        if (bordered) {
            fill(pose, x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
            fill(pose, x, y, x + width, y + height, 0xFF000000);
        }
        font.draw(pose, value, bordered ? x + 4 : x, bordered ? y + (height - 8) / 2 : y, editable ? textColor : textColorUneditable);
    }
}
