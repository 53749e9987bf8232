// Plain stand-in for Forge's RenderGameOverlayEvent and its PreLayer event, written from the mods'
// calls; not Forge's code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    private final PoseStack poseStack;
    private final ElementType type;

    public RenderGameOverlayEvent(PoseStack poseStack, ElementType type) {
        this.poseStack = poseStack;
        this.type = type;
    }

    public PoseStack getMatrixStack() {
        return poseStack;
    }

    public ElementType getType() {
        return type;
    }

    public enum ElementType {
        LAYER
    }

    /** Fired before a HUD layer is drawn; cancelling it skips the layer. */
    @Cancelable
    public static class PreLayer extends RenderGameOverlayEvent {
        private final IIngameOverlay overlay;

        public PreLayer(PoseStack poseStack, IIngameOverlay overlay) {
            super(poseStack, ElementType.LAYER);
            this.overlay = overlay;
        }

        public IIngameOverlay getOverlay() {
            return overlay;
        }
    }
}
