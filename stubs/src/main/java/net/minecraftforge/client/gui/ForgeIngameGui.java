// Plain stand-in for Forge's ForgeIngameGui: the HUD drawn as layers, each announced by a PreLayer
// event that may cancel it. The vanilla layers draw nothing here. Written from the mods' calls; not
// Forge's code.
package net.minecraftforge.client.gui;

import java.util.List;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeIngameGui extends Gui {
    /** The vanilla food bar layer. */
    public static final IIngameOverlay FOOD_LEVEL_ELEMENT = (gui, pose, partialTick, width, height) -> {
    };
    /** The vanilla layers in drawing order: health, food, air. */
    private static final List<IIngameOverlay> LAYERS = List.of((gui, pose, partialTick, width, height) -> {
    }, FOOD_LEVEL_ELEMENT, (gui, pose, partialTick, width, height) -> {
    });

    /** Height above the bottom of the right-side bars, raised by each one drawn; 39 at each frame's start. */
    public int right_height = 39;

    public ForgeIngameGui(Minecraft minecraft) {
        super(minecraft);
    }

    /** render: one HUD frame; each layer is drawn unless its PreLayer event is cancelled. */
    public void render(PoseStack poseStack, float partialTick) {
        right_height = 39;
        Window window = minecraft.m_91268_();
        for (IIngameOverlay layer : LAYERS) {
            if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.PreLayer(poseStack, layer)))
                layer.render(this, poseStack, partialTick, window.m_85445_(), window.m_85446_());
        }
    }
}
