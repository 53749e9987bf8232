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
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.commons.compress.utils.Lists;

/**
 * Draws the food row. Food above 20 is drawn as extra layers of 20, each tinted by the next colour
 * from ClientConfig.COLOR_LIST.
 */
public class OverlayRendering{
	
	private static final ResourceLocation FOODBAR_TEXTURE = new ResourceLocation("dietarystatistics", "textures/gui/hunger.png");
	Minecraft mc;
	/**
	 * Filled lazily on the first render. Config changes after that are not picked up.
	 */
	private static final List<ColorIcon> COLORS = Lists.newArrayList();
	
	public OverlayRendering(Minecraft mc) {
        this.mc = mc;
    }
	
	public static final IGuiOverlay FOOD_BAR = new IGuiOverlay() {
		Minecraft mc = Minecraft.m_91087_();
		@Override
        public void render(ForgeGui gui, PoseStack poseStack, float partialTick, int width, int height) {
			ForgeGui forgegui = (ForgeGui)mc.f_91065_;
			if (!forgegui.shouldDrawSurvivalElements())
	        {
	            return;
	        }
			
			if(COLORS.isEmpty()){
				fillColors();
			}
			 poseStack.m_85836_();
	         mc.m_91307_().m_6180_("food");
	         Player player = (Player)mc.m_91288_();
	         RenderSystem.m_69478_();
	         RenderSystem.m_157456_(0, Gui.f_93098_);
	         // rightHeight is read before adding 10, so this row sits below the later right-side
	         // overlays that stack upward.
	         int toSubtract = gui.rightHeight;
	         // Icon i sits at left - i*8 - 9. With width 320, icon 0 is at x 242 and icon 9 at x
	         // 170.
	         int left = width / 2 + 91;
	         int top = height - toSubtract;
	         gui.rightHeight += 10;
	         

	            FoodData stats = player.m_36324_();
	            int level = stats.m_38702_();
	            // Each icon's offset is kept so the tinted layers below shake together with the
	            // base icon.
	            int[] shakeRandom = new int[10];
	            // With saturation at or below zero, shaking happens when m_93079_() is a multiple
	            // of level * 3 + 2, for example 14 at level 4.
	            boolean shouldShake = player.m_36324_().m_38722_() <= 0.0F && mc.f_91065_.m_93079_() % (level * 3 + 2) == 0;
	         
	            for (int i = 0; i < 10; ++i)
	            {
	            	// Each icon holds 2 points. At level 7, icons 0 to 2 are full (idx 1, 3, 5)
	            	// and icon 3 is half (idx 7).
	            	int idx = i * 2 + 1;
		            int x = left - i * 8 - 9;
		            int y = top;
		            int iconPosX = 52;
		            int iconPosY = 27;
		            int background = 16;
	                
	               

	               // With effect f_19612_ but not f_19618_, the icon and the background move to
	               // other columns of the texture.
	               if (player.m_21023_(MobEffects.f_19612_) && !player.m_21023_(MobEffects.f_19618_))
	               {
	                  iconPosX += 36;
	                  background += 117;
	               }
	                
	               if (shouldShake)
	               {
	            	   shakeRandom[i] = player.m_217043_().m_188503_(3) - 1;
	            	   y = top + shakeRandom[i];
	               }
	              
	               Gui.m_93228_(poseStack, x, y, background, iconPosY, 9, 9);
	               
	            
	               if (idx < level)
	               {
	                  Gui.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
	               }
	               else if (idx == level)
	               {
	                  iconPosX += 9;
	                  Gui.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
	               }
	            }
	            // Food above 20 is drawn as tinted layers over the vanilla bar
	            if(level > 20) {
	            	RenderSystem.m_157456_(0, FOODBAR_TEXTURE);
	            	for (int i = 0; i < 10; ++i) {
	            		// Example at level 47: foodbar 27. The background layer gets colour 0
	            		// (27/20 - 1) and the partial layer gets colour 1. Then 27 % 20 = 7 gives
	            		// icons 0 to 2 full at row 9 and icon 3 half at row 18.
	            		int foodbar = level - 20;
	            		int x = left - i * 8 - 9;
			            int y = top;
			            int iconPosX =  0;
			            int iconPosY = 0;
			            
	            		if (shouldShake)
			               {
			            	   y = top + shakeRandom[i];
			               }
	            		// A full layer of 20 or more is drawn first, so the partly filled layer on
	            		// top has a coloured row behind it.
	            		if(foodbar >= 20) {
	            			iconPosY = 9;
	            			float r = COLORS.get(Mth.m_14045_(foodbar / 20 - 1, 0, COLORS.size() -1)).red / 255F;
	            			float g = COLORS.get(Mth.m_14045_(foodbar / 20 - 1, 0, COLORS.size() -1)).green / 255F;
	            			float b = COLORS.get(Mth.m_14045_(foodbar / 20 - 1, 0, COLORS.size() -1)).blue / 255F;
	            			RenderSystem.m_157429_(r,g,b, 1.0F);
	            			Gui.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
			            	
	            			// The tint is reset after each tinted draw so later draws are not
	            			// coloured.
	            			RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	            		}
	            		float r = COLORS.get(Mth.m_14045_(foodbar / 20, 0, COLORS.size() -1)).red / 255F;
	            		float g = COLORS.get(Mth.m_14045_(foodbar / 20, 0, COLORS.size() -1)).green / 255F;
	            		float b = COLORS.get(Mth.m_14045_(foodbar / 20, 0, COLORS.size() -1)).blue / 255F;
	            		RenderSystem.m_157429_(r,g,b, 1.0F);
	            		
	            		foodbar %= 20;
	            		if(foodbar - (2 * (i+1)) >= 0) {
	            			iconPosY = 9;
	            			Gui.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
	            			RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	            		} else if(foodbar - (2 * (i+1)) == -1) {
	            			iconPosY = 18;
	            			Gui.m_93228_(poseStack, x, y, iconPosX, iconPosY, 9, 9);
	            			RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	            		}
	            	}
	            	
	            }

	          RenderSystem.m_157429_(255F, 255F, 255F, 1F);
	         
	          RenderSystem.m_69461_();
	          mc.m_91307_().m_7238_(); 
	          poseStack.m_85849_();
		}
	};
	
	@SubscribeEvent public void registerFoodOverlay(RegisterGuiOverlaysEvent event) {
		event.registerAbove(VanillaGuiOverlay.FOOD_LEVEL.id(), "food_bar", FOOD_BAR);
	}
	
	private static void fillColors()
    {
        for(int color : ClientConfig.COLOR_LIST.get())
        {
            // Values above 0xFFFFFF become 0. For example, 0xFF8000 splits into red 255, green
            // 128, blue 0.
            if(color > 0xFFFFFF)
            {
                color = 0;
            }

            int red = (color >> 16) & 0xFF;
            int green = (color >> 8) & 0xFF;
            int blue = color & 0xFF;
            COLORS.add(new ColorIcon(red, green, blue));
        }
    }
}
