// Plain stand-in for Mojang's RenderSystem, written from the mods' calls; not Mojang's code. There is
// no GPU: the state set here (shader colour, texture, blend) is read by the GUI stand-ins, which
// draw into an in-memory image, the target.
package com.mojang.blaze3d.systems;

import java.awt.image.BufferedImage;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    private static final float[] shaderColor = {1, 1, 1, 1};
    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    private static boolean blend;
    private static BufferedImage target = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);

    private RenderSystem() {
    }

    /** setShader: the shader is not run; its supplier is called as the game does */
    public static void m_157427_(Supplier<ShaderInstance> shader) {
        shader.get();
    }

    /** setShaderColor */
    public static void m_157429_(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    /** setShaderTexture */
    public static void m_157456_(int unit, ResourceLocation texture) {
        shaderTextures[unit] = texture;
    }

    /** enableBlend */
    public static void m_69478_() {
        blend = true;
    }

    /** disableBlend */
    public static void m_69461_() {
        blend = false;
    }

    /** The current shader colour, r g b a. */
    public static float[] shaderColor() {
        return shaderColor.clone();
    }

    public static ResourceLocation shaderTexture(int unit) {
        return shaderTextures[unit];
    }

    /** The image frames are drawn into. */
    public static BufferedImage target() {
        return target;
    }

    public static void setTarget(BufferedImage image) {
        target = image;
    }

    public static boolean blendEnabled() {
        return blend;
    }

    /** Fills a rectangle of the target with an ARGB colour, blended over what is there or replacing it. */
    public static void fill(int x0, int y0, int x1, int y1, int argb, boolean blend) {
        int a = argb >>> 24;
        for (int y = Math.max(0, y0); y < Math.min(target.getHeight(), y1); y++) {
            for (int x = Math.max(0, x0); x < Math.min(target.getWidth(), x1); x++) {
                int c = argb;
                if (blend && a < 255) {
                    int old = target.getRGB(x, y), oa = old >>> 24;
                    c = Math.max(a, oa) << 24;
                    for (int s = 0; s < 24; s += 8)
                        c |= (((argb >> s) & 255) * a + ((old >> s) & 255) * (255 - a)) / 255 << s;
                }
                target.setRGB(x, y, c);
            }
        }
    }
}
