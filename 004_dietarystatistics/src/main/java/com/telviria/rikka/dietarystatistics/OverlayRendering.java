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

public class OverlayRendering {
    private static final ResourceLocation FOODBAR_TEXTURE = new ResourceLocation("dietarystatistics", "textures/gui/hunger.png");
    Minecraft mc;
    private static final List<ColorIcon> COLORS = Lists.newArrayList();


    public OverlayRendering(Minecraft mc) {
        this.mc = mc;
        //color
        for (int color : ClientConfig.COLOR_LIST.get()) {
            // Values above 0xffffff fall back to 0, so each masked channel stays within 0 to 255.
            if (color > 0xffffff) color = 0;
            int red = (color >> 16) & 0xff;
            int green = (color >> 8) & 0xff;
            int blue = color & 0xff;
            COLORS.add(new ColorIcon(red, green, blue));
        }
    }

    /**
     * This runs even when another listener has already cancelled the layer.
     */
    @SubscribeEvent(receiveCanceled = true)
    public void onRenderGameOverlayEventPre(RenderGameOverlayEvent.PreLayer event) {
        //check mode & override info
        if (!mc.f_91072_.m_105205_())
            return;

        if (event.getType() != RenderGameOverlayEvent.ElementType.LAYER) return;

        if (event.getOverlay() != ForgeIngameGui.FOOD_LEVEL_ELEMENT) return;

        int scaledWidth = mc.m_91268_().m_85445_();
        int scaledHeight = mc.m_91268_().m_85446_();

        renderFoodBar(event.getMatrixStack(), scaledWidth, scaledHeight);

        // Cancelling after drawing replaces the default food bar with this one.
        event.setCanceled(true);
    }

    public void renderFoodBar(PoseStack poseStack, int width, int height) {
        poseStack.m_85836_();

        mc.m_91307_().m_6180_("food");
        Player player = (Player) mc.m_91288_();

        RenderSystem.m_69478_();
        RenderSystem.m_157456_(0, Gui.f_93098_);

        int top = height - ((mc.f_91065_ instanceof ForgeIngameGui) ? ((ForgeIngameGui) mc.f_91065_).right_height : 0);
        int left = width / 2 + 91;

        FoodData stats = player.m_36324_();
        int level = stats.m_38702_();

        // Offsets are kept per icon so the overdose layer shakes by the same amount as the icon
        // beneath it.
        int[] shakeRandom = new int[10];
        // The divisor level * 3 + 2 is at least 2 for any non-negative level, so the modulo never
        // divides by zero.
        boolean shouldShake = (player.m_36324_().m_38722_() <= 0.0F) && ((mc.f_91065_.m_93079_() % (level * 3 + 2)) == 0);

        for (int i = 0; i < 10; i++) {
            // Icon i is full when level exceeds 2i+1 and half when equal. For example, at level 7
            // icons 0 to 2 are full and icon 3 is half.
            int y = i * 2 + 1;
            int x = left - i * 8 - 9;
            int j = top;
            int u_offset = 52;
            int v_offset = 27;
            int y_offset = 16;

            // hunger icons, unless saturation is active as well
            if (player.m_21023_(MobEffects.f_19612_) && !player.m_21023_(MobEffects.f_19618_)) {
                u_offset += 36;
                y_offset += 117;
            }

            if (shouldShake) {
                shakeRandom[i] = player.m_21187_().nextInt(3) - 1;
                j = top + shakeRandom[i];
            }

            //render background
            mc.f_91065_.m_93228_(poseStack, x, j, y_offset, v_offset, 9, 9);

            //render modify
            if (y < level)
                mc.f_91065_.m_93228_(poseStack, x, j, u_offset, v_offset, 9, 9);
            else if (y == level) {
                // The half icon sits 9 pixels right of the full icon in the texture.
                u_offset += 9;
                mc.f_91065_.m_93228_(poseStack, x, j, u_offset, v_offset, 9, 9);
            }
        }

        //render overdose
        if (level > 20) {
            RenderSystem.m_157456_(0, FOODBAR_TEXTURE);

            for (int i = 0; i < 10; i++) {
                int overdose = level - 20;
                int x = left - i * 8 - 9;
                int j = top;
                int u_offset = 0;
                int v_offset = 0;

                if (shouldShake) {
                    j = top + shakeRandom[i];
                }

                // From 40 points over 20 upward, a full row is drawn in the previous tier's colour
                // behind the current tier. For example, at level 47 overdose is 27, so the back
                // row uses colour 0 and the front uses colour 1.
                if (overdose >= 20) {

                    v_offset = 9;

                    RenderSystem.m_157429_(COLORS.get(Mth.m_14045_((overdose / 20 - 1), 0, COLORS.size() - 1)).red / 255f,
                            COLORS.get(Mth.m_14045_((overdose / 20 - 1), 0, COLORS.size() - 1)).green / 255f,
                            COLORS.get(Mth.m_14045_((overdose / 20 - 1), 0, COLORS.size() - 1)).blue / 255f,
                            1.0F);
                    mc.f_91065_.m_93228_(poseStack, x, j, u_offset, v_offset, 9, 9);
                    // This resets the tint so later draws are not coloured.
                    RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
                }

                //render foreground
                RenderSystem.m_157429_(COLORS.get(Mth.m_14045_((overdose / 20), 0, COLORS.size() - 1)).red / 255f,
                        COLORS.get(Mth.m_14045_((overdose / 20), 0, COLORS.size() - 1)).green / 255f,
                        COLORS.get(Mth.m_14045_((overdose / 20), 0, COLORS.size() - 1)).blue / 255f,
                        1.0F);
                // This is reduced only after the colour tier is picked, so it must stay below that
                // call.
                overdose %= 20;

                if (overdose - 2 * (i + 1) >= 0) {
                    v_offset = 9;
                    mc.f_91065_.m_93228_(poseStack, x, j, u_offset, v_offset, 9, 9);
                    RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
                } else if (overdose - 2 * (i + 1) == -1) {
                    v_offset = 18;
                    mc.f_91065_.m_93228_(poseStack, x, j, u_offset, v_offset, 9, 9);
                    RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
                }
            }
        }
        RenderSystem.m_157429_(255.0f, 255.0f, 255.0f, 1.0F);

        RenderSystem.m_69461_();
        mc.m_91307_().m_7238_();

        poseStack.m_85849_();
    }
}
