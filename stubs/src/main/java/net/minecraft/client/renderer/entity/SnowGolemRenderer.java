// Plain stand-in for Minecraft's SnowGolemRenderer, written from the mods' calls; not Minecraft's
// code. Nothing is drawn in a world.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.SnowGolem;

public class SnowGolemRenderer extends EntityRenderer<SnowGolem> {
    public SnowGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /** getTextureLocation */
    @Override
    public ResourceLocation m_5478_(SnowGolem entity) {
        return new ResourceLocation("textures/entity/snow_golem.png");
    }
}
