/*
 * Drives the mod's anvils and screens through a Launcher started once in the client dist: a
 * meteorium anvil repairing and naming a pickaxe, falling tiered anvils hurting a zombie, the
 * irradiator screen drawing from its menu data, and the anvil screen passing typed text on as the
 * item name. Each test builds its own world with Launcher.newWorld.
 */
package com.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.items.MeteorItems;
import com.telviria.rikka.menu.DeferredMeteorMenu;
import com.telviria.rikka.menu.anvils.MeteoriumAnvilMenu;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ServerboundRenameItemPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnvilsAndScreensTest {
    /**
     * The client dist is needed for the two screen tests to open and draw screens.
     */
    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
    }

    @Test
    void usingTheMeteoriumAnvilRepairsNamesAndTakesThePickaxe() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = Launcher.joinPlayer(level);
        BlockPos pos = new BlockPos(0, 1, 2);
        // The block below pos gives the anvil support, so it stays at pos instead of falling.
        level.m_46597_(pos.m_7495_(), Blocks.f_50080_.m_49966_());
        level.m_46597_(pos, DeferredMeteorBlocks.METEORIUM_ANVIL.get().m_49966_());
        player.useBlock(pos);
        // Using the block goes through the anvil's use handler, which opens the meteorium menu on
        // the server.
        MeteoriumAnvilMenu menu = assertInstanceOf(MeteoriumAnvilMenu.class, player.getContainerMenu());
        ItemStack pickaxe = new ItemStack(MeteorItems.METEORIUM_PICKAXE);
        // The pickaxe starts 1000 points damaged.
        pickaxe.m_41721_(1000);
        menu.m_38853_(0).m_5852_(pickaxe);
        menu.m_38853_(1).m_5852_(new ItemStack(MeteorItems.METEORIUM_INGOT, 3));
        // Each ingot mends a quarter of 3889: two of the three mend 1000.
        assertEquals(0, menu.m_38853_(6).m_7993_().m_41773_());
        menu.setItemName("Star");
        // Picking up slot 6 puts the result on the cursor and runs onTake, which empties slot 0
        // and takes the 2 ingots the repair used.
        menu.m_150399_(6, 0, ClickType.PICKUP, player);
        ItemStack taken = menu.m_142621_();
        assertEquals("Star", taken.m_41786_().getString());
        assertEquals(0, taken.m_41773_());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        // 3 ingots less the 2 used leaves 1.
        assertEquals(1, menu.m_38853_(1).m_7993_().m_41613_());
        // Still valid: the block at pos is the meteorium anvil and the player is within the
        // check's range.
        assertTrue(menu.m_6875_(player));
    }

    @Test
    void aFallingTieredAnvilHurtsWithItsOwnDamage() {
        ServerLevel level = Launcher.newWorld();
        List<Float> hurts = new ArrayList<>();
        // Each hit is recorded and true returned without real damage, so the zombie stays in place
        // for the second anvil.
        Zombie victim = new Zombie(EntityType.ZOMBIE, level) {
            @Override
            public boolean m_6469_(DamageSource source, float amount) {
                return hurts.add(amount);
            }
        };
        victim.m_6034_(5.5, 1, 5.5);
        level.m_7967_(victim);
        level.m_46597_(new BlockPos(5, 0, 5), Blocks.f_50080_.m_49966_());
        level.m_46597_(new BlockPos(5, 6, 5), DeferredMeteorBlocks.METEORIUM_ANVIL.get().m_49966_());
        level.m_46597_(new BlockPos(5, 40, 5), DeferredMeteorBlocks.METEORIUM_ANVIL.get().m_49966_());
        // The amounts are in landing order, the anvil from y 6 first and the one from y 40 second;
        // 200 is above the vanilla anvil's cap of 40, so the tier's own maximum applies.
        assertEquals(List.of(40F, 200F), hurts);
        // The first anvil comes to rest at y 2, above the zombie.
        assertSame(DeferredMeteorBlocks.METEORIUM_ANVIL.get(), level.m_8055_(new BlockPos(5, 2, 5)).m_60734_());
        // Air at y 40 shows the second anvil fell rather than staying put.
        assertTrue(level.m_8055_(new BlockPos(5, 40, 5)).m_60795_());
    }

    @Test
    void theIrradiatorScreenDrawsItsBackgroundFlameAndArrowFromItsData() {
        Launcher.joinPlayer(Launcher.newWorld());
        Screen screen = Launcher.openScreen(DeferredMeteorMenu.MENU_VITAIRITE_IRRADIATOR.get(), new TextComponent("Irradiator"));
        AbstractContainerMenu menu = ((MenuAccess<?>) screen).getMenu();
        // The menu's four data values are set directly, with no tile behind the screen.
        for (int[] d : new int[][]{{0, 100}, {1, 200}, {2, 50}, {3, 100}}) menu.m_7511_(d[0], d[1]);
        BufferedImage frame = Launcher.screenFrame(screen);
        // The 176 by 212 background is centred on a 427 by 240 screen: left is 125, top is 14.
        int left = (427 - 176) / 2, top = (240 - 212) / 2;
        // The background's corner pixel is white, while the pixel just outside it is not.
        assertEquals(0xFFFFFFFF, frame.getRGB(left, top));
        assertNotEquals(0xFFFFFFFF, frame.getRGB(left - 1, top - 1));
        assertTrue(blit(left, top, 176, 212));
        // Lit 100 of 200 draws 7 rows of flame; cooked 50 of 100 draws 13 columns of arrow.
        assertTrue(blit(left + 143, top + 79, 14, 7));
        assertTrue(blit(left + 106, top + 48, 13, 16));
    }

    private static boolean blit(int x, int y, int w, int h) {
        // Matches any recorded blit with exactly this position and size.
        return GuiComponent.BLITS.stream().anyMatch(b -> b.x() == x && b.y() == y && b.w() == w && b.h() == h);
    }

    @Test
    void theAnvilScreenTakesTypedTextAsTheItemName() {
        Launcher.joinPlayer(Launcher.newWorld());
        Screen screen = Launcher.openScreen(DeferredMeteorMenu.MENU_METEORIUM_ANVIL.get(), new TextComponent("Anvil"));
        MeteoriumAnvilMenu menu = (MeteoriumAnvilMenu) ((MenuAccess<?>) screen).getMenu();
        // The ingot already carries the name X, so a new name changes it and the result appears.
        menu.m_38853_(0).m_5852_(new ItemStack(MeteorItems.METEORIUM_INGOT).m_41714_(new TextComponent("X")));
        // 259 is GLFW's backspace key code.
        assertTrue(screen.m_7933_(259, 0, 0));
        for (char c : "Star".toCharArray()) assertTrue(screen.m_5534_(c, 0));
        // The result slot shows the typed name, so each typed character reached the menu.
        assertEquals("Star", menu.m_38853_(6).m_7993_().m_41786_().getString());
        var sent = Minecraft.m_91087_().f_91074_.f_108617_.sent();
        // The last packet sent to the server carries the same name.
        assertEquals("Star", ((ServerboundRenameItemPacket) sent.get(sent.size() - 1)).name());
        Launcher.screenFrame(screen); // the name box draws: it was built in subInit
    }
}
