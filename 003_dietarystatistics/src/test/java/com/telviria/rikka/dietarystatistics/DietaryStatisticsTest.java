/*
 * Checks the dietary statistics mod: a maxfood attribute that raises the food limit, a food data
 * object swapped in when a player joins, starting food and saturation from the server config, and
 * a HUD food bar that draws extra tinted layers. Tests change the static config values and
 * resetConfig() puts them back to their defaults after each one. Food values are read through
 * assertFood, which checks the attribute, the food level and the saturation together. The HUD
 * check renders a frame and inspects the recorded blits and the frame's pixels.
 */
package com.telviria.rikka.dietarystatistics;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.IntStream;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.GuiComponent.Blit;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DietaryStatisticsTest {
    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
    }

    @AfterEach
    void resetConfig() {
        // Config values are static and shared by all tests, so a test that sets them, such as the
        // starting-food one, must not leak into the next.
        ServerConfig.FOOD_ATTRIBUTE.set(ServerConfig.FOOD_ATTRIBUTE.getDefault());
        ServerConfig.STARTING_FOOD.set(ServerConfig.STARTING_FOOD.getDefault());
        ServerConfig.STARTING_SATURATION.set(ServerConfig.STARTING_SATURATION.getDefault());
    }

    private static void assertFood(ServerPlayer player, double maxfood, int food, float saturation) {
        assertEquals(maxfood, player.m_21172_(DietaryStatistics.FOOD_ATTRIBUTE.get()));
        assertEquals(food, player.m_36324_().m_38702_());
        assertEquals(saturation, player.m_36324_().m_38722_());
    }

    @Test
    void maxfoodIsRegisteredAndOnEveryPlayer() {
        Attribute maxfood = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("dietarystatistics:maxfood"));
        assertSame(DietaryStatistics.FOOD_ATTRIBUTE.get(), maxfood);
        assertEquals(40, maxfood.m_22082_());
        // A fresh player that has not joined already has the attribute at its default 40.
        assertEquals(40, new ServerPlayer(Launcher.newWorld()).m_21172_(maxfood));
    }

    @Test
    void joiningSwapsInImprovedFoodStatsOnceKeepingFoodAndSaturation() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = new ServerPlayer(level);
        // With the flag already set, joining keeps food 13 and saturation 4 instead of giving the
        // configured starting values.
        player.getPersistentData().m_128379_("isFoodAttributeLoaded", true);
        player.m_36324_().m_38705_(13);
        player.m_36324_().m_38717_(4);
        level.m_7967_(player);
        FoodData food = player.m_36324_();
        assertInstanceOf(ImprovedFoodStats.class, food);
        assertFood(player, 40, 13, 4);
        // Leaving and joining again keeps the same object, so the swap happens only once per
        // player.
        level.removeEntity(player);
        level.m_7967_(player);
        assertSame(food, player.m_36324_());
    }

    @Test
    void eatingFillsUpToTheAttributeAndExhaustionIsScaledAndCapped() {
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        FoodData food = player.m_36324_();
        food.m_38705_(30);
        food.m_38717_(0);
        // From food 30 and saturation 0: food becomes 36, and saturation becomes 6 * 0.5 * 2 = 6.
        player.eat(6, 0.5F);
        assertFood(player, 40, 36, 6);
        // 36 + 20 is capped at 40 by the attribute, and saturation 6 + 20 * 1.0 * 2 = 46 is capped
        // at the food level 40; eating again changes nothing.
        player.eat(20, 1.0F);
        assertFood(player, 40, 40, 40);
        player.eat(4, 0.5F);
        assertFood(player, 40, 40, 40);

        // 0.1 is stored as 0.2, a factor of 2, and 100 is capped at 40.
        player.causeFoodExhaustion(0.1F);
        assertEquals(0.2F, food.m_150380_(), 1e-6);
        player.causeFoodExhaustion(100);
        assertEquals(40, food.m_150380_());
    }

    @Test
    void startingFoodOnFirstJoinKeptOnLoginResetOnRespawnCarriedByNonDeathClone() {
        ServerConfig.FOOD_ATTRIBUTE.set(60);
        ServerConfig.STARTING_FOOD.set(50);
        ServerConfig.STARTING_SATURATION.set(30.0);
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        // On first join the player gets the configured limit 60, food 50 and saturation 30.
        assertFood(player, 60, 50, 30);
        player.m_36324_().m_38705_(25);
        player.m_36324_().m_38717_(3);
        // A later login keeps the current 25 and 3; a respawn, in contrast, restores the starting
        // values.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertFood(player, 60, 25, 3);

        ServerPlayer respawned = Launcher.respawn(player);
        assertFood(respawned, 60, 50, 30);

        respawned.m_21051_(DietaryStatistics.FOOD_ATTRIBUTE.get()).m_22100_(70);
        respawned.m_36324_().m_38705_(33);
        respawned.m_36324_().m_38717_(7);
        ServerLevel level = (ServerLevel) respawned.m_183503_();
        ServerPlayer clone = new ServerPlayer(level);
        // A clone that is not from a death copies the attribute base 70 and the food values 33 and
        // 7, and joining does not reset them.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, respawned, false));
        level.m_7967_(clone);
        assertFood(clone, 70, 33, 7);
    }

    @Test
    void hudFoodBarDrawsATintedLayerForEachTwentyAboveTwenty() {
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        player.m_36324_().m_38705_(47);
        BufferedImage frame = Launcher.hudFrame(player);
        // The bar's baseline sits 39 above the bottom of a 240-high screen and its right edge 91
        // right of the centre of a 427-wide one.
        int top = 240 - 39, left = 427 / 2 + 91;
        // Drawing the bar adds 10 to the right-side height: 39 becomes 49.
        assertEquals(49, ((ForgeIngameGui) Minecraft.m_91087_().f_91065_).right_height);
        List<Blit> base = blits(true);
        assertEquals(20, base.size());
        // Twenty blits from the vanilla icon texture, two per icon for 10 icons, each pair 8
        // pixels further left.
        assertTrue(IntStream.range(0, 20).allMatch(k -> base.get(k).x() == left - k / 2 * 8 - 9 && base.get(k).y() == top));
        List<Blit> tinted = blits(false);
        // Food 47 is 27 above 20: the first tinted layer covers points 21 to 40 as 10 full icons,
        // and the second covers the remaining 7 as three full icons and a half icon with v 18.
        assertEquals(10, tinted.stream().filter(b -> b.argb() == 0xFFFF6464 && b.v() == 9).count());
        assertEquals(List.of(9, 9, 9, 18), tinted.stream().filter(b -> b.argb() == 0xFFFFFF64).map(Blit::v).toList());
        // The fourth icon from the right shows the second tint and the fifth the first, matching
        // the 7 points of the second layer.
        assertEquals(0xFFFFFF64, frame.getRGB(left - 9 - 3 * 8 + 4, top + 4));
        assertEquals(0xFFFF6464, frame.getRGB(left - 9 - 4 * 8 + 4, top + 4));
        // The shader colour must be white again after the tinted draws, or later HUD elements
        // would be tinted too.
        assertArrayEquals(new float[] {1, 1, 1, 1}, RenderSystem.shaderColor());
        // The event is cancelled, so the vanilla food layer is not drawn over the mod's bar.
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.PreLayer(new PoseStack(), ForgeIngameGui.FOOD_LEVEL_ELEMENT)));

        player.m_36324_().m_38705_(20);
        Launcher.hudFrame(player);
        // At 20 or below no tinted layer is drawn.
        assertEquals(List.of(), blits(false));
    }

    private static List<Blit> blits(boolean icons) {
        return GuiComponent.BLITS.stream().filter(b -> b.texture().equals(Gui.f_93098_) == icons).toList();
    }
}
