// Plain stand-in for Minecraft's GuiComponent, written from the mods' calls; not Minecraft's code.
// Textures are blank placeholders, so a blit fills its rectangle with the shader colour (white
// times the tint) in the render target.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    /** blit: draws the w x h part at (u, v) of the current shader texture at (x, y) */
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int w, int h) {
        float[] c = RenderSystem.shaderColor();
        int argb = Math.round(c[3] * 255) << 24 | Math.round(c[0] * 255) << 16 | Math.round(c[1] * 255) << 8 | Math.round(c[2] * 255);
        RenderSystem.fill(x + pose.x(), y + pose.y(), x + w + pose.x(), y + h + pose.y(), argb, RenderSystem.blendEnabled());
    }

    /** Fills a rectangle, moved by the pose's translation, with an ARGB colour blended over it. */
    protected static void fill(PoseStack pose, int x0, int y0, int x1, int y1, int argb) {
        RenderSystem.fill(x0 + pose.x(), y0 + pose.y(), x1 + pose.x(), y1 + pose.y(), argb, true);
    }
}
