// Plain stand-in for Forge's IIngameOverlay (one layer of the HUD), written from the mods' calls;
// not Forge's code.
package net.minecraftforge.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public interface IIngameOverlay {
    void render(ForgeIngameGui gui, PoseStack poseStack, float partialTick, int width, int height);
}
