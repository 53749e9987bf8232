/*
 * An entity renderer for any entity type that draws nothing: both drawing overrides have empty
 * bodies, and the texture lookup returns null.
 */
package com.telviria.rikka.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class RenderNull<T extends Entity> extends EntityRenderer<T> {
    public RenderNull(EntityRendererProvider.Context context) {
        super(context);
    }

    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
    }

    public ResourceLocation m_5478_(T pEntity) {
        // Nothing in this class reads this null, since m_7392_ draws nothing and never asks for a
        // texture.
        return null;
    }

    /**
     * Empty like m_7392_, so pDisplayName is ignored.
     */
    public void m_7649_(T pEntity, Component pDisplayName, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
    }
}
