// Plain stand-in for Minecraft's GuiComponent, written from the mods' calls; not Minecraft's code.
// Textures are blank placeholders, so a blit fills its rectangle with the shader colour (white
// times the tint) in the render target.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
    /** GUI_ICONS_LOCATION */
    public static final ResourceLocation f_93098_ = new ResourceLocation("textures/gui/icons.png");

    /** A blit as drawn: texture, place (moved by the pose), texture offset, size and ARGB colour. */
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int w, int h, int argb) {
    }

    /** The blits drawn since the launcher began the frame. */
    public static final List<Blit> BLITS = new ArrayList<>();

    /** blit: draws the w x h part at (u, v) of the current shader texture at (x, y) */
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int w, int h) {
        float[] c = RenderSystem.shaderColor();
        int argb = Math.round(c[3] * 255) << 24 | Math.round(c[0] * 255) << 16 | Math.round(c[1] * 255) << 8 | Math.round(c[2] * 255);
        x += pose.x();
        y += pose.y();
        BLITS.add(new Blit(RenderSystem.shaderTexture(0), x, y, u, v, w, h, argb));
        RenderSystem.fill(x, y, x + w, y + h, argb, RenderSystem.blendEnabled());
    }

    /** Fills a rectangle, moved by the pose's translation, with an ARGB colour blended over it. */
    protected static void fill(PoseStack pose, int x0, int y0, int x1, int y1, int argb) {
        RenderSystem.fill(x0 + pose.x(), y0 + pose.y(), x1 + pose.x(), y1 + pose.y(), argb, true);
    }
}
