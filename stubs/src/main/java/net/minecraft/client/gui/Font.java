// Plain stand-in for Minecraft's Font, written from the mods' calls; not Minecraft's code. Every
// glyph is 5 x 7 pixels and 6 wide with its spacing; text is drawn as plain runs of glyph boxes.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
    /** width */
    public int m_92852_(Component text) {
        return width(text.getString());
    }

    public int width(String text) {
        return text.length() * 6;
    }

    /** Draws text at (x, y): a 5 x 7 box in the colour for each non-blank character. */
    public int draw(PoseStack pose, String text, float x, float y, int color) {
        int argb = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) continue;
            int gx = (int) x + i * 6 + pose.x(), gy = (int) y + pose.y();
            RenderSystem.fill(gx, gy, gx + 5, gy + 7, argb, true);
        }
        return (int) x + width(text);
    }
}
