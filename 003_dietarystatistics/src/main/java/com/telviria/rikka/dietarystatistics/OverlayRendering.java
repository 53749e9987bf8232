/*
 * Replaces the food element of the in-game overlay with a bar that can show food above 20. The
 * constructor converts the configured colors into ColorIcon entries in a static list. For each
 * pre-layer event on the food element it draws ten vanilla-style icons worth two points each, then
 * draws tinted icons from the mod texture for every full 20 points above 20, and cancels the
 * event.
 */
package com.telviria.rikka.dietarystatistics;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.commons.compress.utils.Lists;

public class OverlayRendering
{

    private static final ResourceLocation FOODBAR_TEXTURE = new ResourceLocation("dietarystatistics", "textures/gui/hunger.png");

    Minecraft mc;

    private static final List<ColorIcon> COLORS = Lists.newArrayList();

    public OverlayRendering(Minecraft mc)
    {
        this.mc = mc;
        for (int color : ClientConfig.COLOR_LIST.get())
        {
            // Values above 0xFFFFFF become black. Example: 0xFF6464 splits into red 255, green 100
            // and blue 100.
            if (color > 0xFFFFFF)
                color = 0;
            int red = (color >> 16) & 0xFF;
            int green = (color >> 8) & 0xFF;
            int blue = color & 0xFF;
            COLORS.add(new ColorIcon(red, green, blue));
        }

    }

    /**
     * receiveCanceled lets this listener still draw when another listener has already cancelled
     * the event.
     */
    @SubscribeEvent(receiveCanceled = true)
    public void onRenderGameOverlayEventPre(RenderGameOverlayEvent.PreLayer event)
    {
        if (mc.f_91072_.m_105205_())
        {
            if (event.getType() != RenderGameOverlayEvent.ElementType.LAYER)
                return;
            if (event.getOverlay() != ForgeIngameGui.FOOD_LEVEL_ELEMENT)
                return;

            int scaledWidth = mc.m_91268_().m_85445_();
            int scaledHeight = mc.m_91268_().m_85446_();

            renderFoodBar(event.getMatrixStack(), scaledWidth, scaledHeight);
            // Cancelling after drawing keeps the standard food element from being drawn over this
            // bar.
            event.setCanceled(true);
        }
    }

    public void renderFoodBar(PoseStack poseStack, int width, int height)
    {
        poseStack.m_85836_();
        mc.m_91307_().m_6180_("food");

        Player player = (Player) mc.m_91288_();

        RenderSystem.m_69478_();
        RenderSystem.m_157456_(0, Gui.f_93098_);
        // right_height is the space already taken on the right side of the HUD. The bar sits that
        // far above the bottom and then adds 10, so later right-side elements stack above it.
        int toSubtract = (mc.f_91065_ instanceof ForgeIngameGui) ? ((ForgeIngameGui) mc.f_91065_).right_height : 0;

        // Icon i is drawn at x = left - 8i - 9. Example: at a width of 320, left is 251, so icon 0
        // is at 242 and icon 9 at 170.
        int left = (width / 2) + 91;
        int top = height - toSubtract;

        if (mc.f_91065_ instanceof ForgeIngameGui)
            ((ForgeIngameGui) mc.f_91065_).right_height += 10;

        FoodData stats = player.m_36324_();

        int level = stats.m_38702_();
        // The per-icon offsets are kept so the tinted layers shake by the same amounts as the
        // icons beneath them.
        int[] shakeRandom = new int[10];

        // Example: at level 6 the bar shakes when m_93079_() is a multiple of 20, but only while
        // m_38722_() is at most zero.
        boolean shouldShake = player.m_36324_().m_38722_() <= 0.0F && mc.f_91065_.m_93079_() % (level * 3 + 2) == 0;

        for (int i = 0; i < 10; ++i)
        {
            // idx runs 1, 3, ... 19. Example: at level 7, icons 0 to 2 are full, icon 3 is half
            // and the rest show only the background; above 20 all ten are full.
            int idx = i * 2 + 1;
            int x = left - i * 8 - 9;
            int y = top;
            int iconPosX = 52;
            int iconPosY = 27;
            int background = 16;

            // When the player has effect f_19612_ but not f_19618_, both the icon and background
            // columns shift to another part of the texture.
            if (player.m_21023_(MobEffects.f_19612_) && !player.m_21023_(MobEffects.f_19618_))
            {
                iconPosX += 36;
                background += 117;
            }

            if (shouldShake)
            {
                shakeRandom[i] = player.m_21187_().nextInt(3) - 1;
                y = top + shakeRandom[i];
            }

            mc.f_91065_.m_93228_(poseStack, x, y, background, iconPosY, 9, 9); //render the texture of the background.

            if (idx < level)
                mc.f_91065_.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
            else if (idx == level)
            {
                iconPosX += 9;
                mc.f_91065_.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
            }
        }

        // Food above 20 is drawn as colored layers on top of the vanilla bar, one color per 20 points.
        if (level > 20)
        {
            RenderSystem.m_157456_(0, FOODBAR_TEXTURE);
            for (int i = 0; i < 10; i++)
            {
                // Points above the first 20. Example: level 47 gives 27.
                int foodbar = level - 20;
                int x = left - i * 8 - 9;
                int y = top;
                int iconPosX = 0;
                int iconPosY = 0;

                if (shouldShake)
                {
                    y = top + shakeRandom[i];
                }

                // At 20 or more extra points, a full layer in the previous color is drawn first,
                // so the partial layer sits on a complete bar. At level 47 that is the first color
                // on all ten icons.
                if (foodbar >= 20)
                {
                    iconPosY = 9;
                    float r = COLORS.get(Mth.m_14045_((foodbar / 20) - 1, 0, COLORS.size() - 1)).red / 255f;
                    float g = COLORS.get(Mth.m_14045_((foodbar / 20) - 1, 0, COLORS.size() - 1)).green / 255f;
                    float b = COLORS.get(Mth.m_14045_((foodbar / 20) - 1, 0, COLORS.size() - 1)).blue / 255f;
                    RenderSystem.m_157429_(r, g, b, 1);
                    mc.f_91065_.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
                    RenderSystem.m_157429_(1, 1, 1, 1);
                }

                // The current layer's color index is foodbar / 20, clamped to the list, so level
                // 47 uses the second color.
                float r = COLORS.get(Mth.m_14045_(foodbar / 20, 0, COLORS.size() - 1)).red / 255f;
                float g = COLORS.get(Mth.m_14045_(foodbar / 20, 0, COLORS.size() - 1)).green / 255f;
                float b = COLORS.get(Mth.m_14045_(foodbar / 20, 0, COLORS.size() - 1)).blue / 255f;
                RenderSystem.m_157429_(r, g, b, 1);

                // Only the remainder within the current layer decides which icons are drawn. At
                // level 47 the remainder is 7: icons 0 to 2 are drawn full from row 9, and icon 3
                // is drawn half from row 18.
                foodbar = foodbar % 20;
                if (foodbar - 2 * (i + 1) >= 0)
                {
                    iconPosY = 9;
                    mc.f_91065_.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
                    RenderSystem.m_157429_(1, 1, 1, 1);
                }
                else if (foodbar - 2 * (i + 1) == -1)
                {
                    iconPosY = 18;
                    mc.f_91065_.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
                    RenderSystem.m_157429_(1, 1, 1, 1);
                }
            }
        }

        // The loop can end right after setting a layer color without drawing, so the color is
        // reset to 1,1,1,1 here before the HUD continues.
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69461_();
        mc.m_91307_().m_7238_();
        poseStack.m_85849_();
    }

}
