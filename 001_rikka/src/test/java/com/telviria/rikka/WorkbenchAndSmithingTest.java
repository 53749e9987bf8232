/*
 * Drives the construction workbench and the smithing station the way a player does. Each test
 * places the block at POS, uses it, and works on the open menu's slots, clicks and results. The
 * workbench checks lay a pattern into the 36 input slots and read slot 36. They cover recipes that
 * depend on where items lie, shapeless recipes, quick-moving from the inventory, taking a result,
 * and reloading the block entity's saved contents. The smithing checks fill slots 0 to 10 and read
 * result slot 13, then close the menu to see the inputs go back to the player's inventory.
 */
package com.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.items.DeferredMeteorItems;
import com.telviria.rikka.items.MeteorItems;
import com.telviria.rikka.menu.ConstructionWorkbenchMenu;
import com.telviria.rikka.menu.SmithingStationMenu;
import com.telviria.rikka.recipes.ConstructionWorkbenchRecipe;
import com.telviria.rikka.tile.ConstructionWorkbenchTileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** FM8 and FM9: the workbench and smithing station, used from their blocks with the program's loaded recipes. */
class WorkbenchAndSmithingTest {
    /**
     * Shared by use() and by the block entity lookup after the workbench craft, so both refer to
     * the same block.
     */
    private static final BlockPos POS = new BlockPos(0, 1, 2);

    @BeforeAll
    static void load() {
        // Runs once for the class; each test then builds its own new world, so no test sees
        // another's blocks or menus.
        Launcher.load(Dist.CLIENT);
    }

    /**
     * Returns whatever menu is open after the use; callers check its class with assertInstanceOf,
     * which fails if the block opened nothing or the wrong menu.
     */
    private static AbstractContainerMenu use(ServerPlayer player, Block block) {
        // The block has to be at POS before useBlock(POS), or there would be nothing there to
        // open.
        player.f_19853_.m_46597_(POS, block.m_49966_());
        player.useBlock(POS);
        return player.getContainerMenu();
    }

    /** Lays two of each item in the workbench's 36 slots: G gold block, A apple, I gold ingot, N netherite ingot. */
    private static Item lay(AbstractContainerMenu menu, String slots) {
        // Character i of the pattern fills slot i; a pattern shorter than 36 leaves the rest as
        // '.', which means empty.
        for (int i = 0; i < 36; i++) {
            Item item = switch (i < slots.length() ? slots.charAt(i) : '.') {
                case 'G' -> Items.GOLD_BLOCK; case 'A' -> Items.f_42410_; case 'I' -> Items.GOLD_INGOT; case 'N' -> Items.f_42418_;
                default -> null;
            };
            // Every slot is written, empty ones included, so no stack from an earlier layout stays
            // behind. Filled slots get two items so that one craft leaves one, which the loop
            // after the pickup checks.
            menu.m_38853_(i).m_5852_(item == null ? ItemStack.f_41583_ : new ItemStack(item, 2));
        }
        // Slot 36 is the result slot; it is read right after laying, so null means no recipe
        // matched that layout.
        ItemStack result = menu.m_38853_(36).m_7993_();
        return result.m_41619_() ? null : result.m_41720_();
    }

    @Test
    void theWorkbenchMatchesShapedShapelessAndPerGridRecipesTakesOneOfEachAndKeepsItsContents() {
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        ConstructionWorkbenchMenu menu = assertInstanceOf(ConstructionWorkbenchMenu.class, use(player, DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get()));
        assertSame(Items.f_42483_, lay(menu, "..N.....N.........N..N"));
        assertNull(lay(menu, "..N.....N.........N..I"));
        assertSame(Items.f_42436_, lay(menu, ".........IIA.I..I"));
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42436_, 5)); // menu slot 37
        menu.m_150399_(37, 0, ClickType.QUICK_MOVE, player); // into the inputs, not onto the shown result
        // The whole quick-moved stack of 5 lands in slot 0, the first input slot.
        assertEquals(5, menu.m_38853_(0).m_7993_().m_41613_());
        assertNull(lay(menu, "A........III..I"));
        // A 36-slot pattern; the next two layouts differ from it only by moving an A one slot, or
        // by putting an item where it has '.', and neither matches.
        String shaped = "GGGG..G.AG.AG..GGGGGG..GA.GA.G..GGGG";
        assertNull(lay(menu, shaped.replace("G.A", "GA.")));
        assertNull(lay(menu, "GGGGA." + shaped.substring(6))); // an item where the pattern leaves slot 4 empty
        assertSame(Items.f_42437_, lay(menu, shaped));
        // A PICKUP click on the result slot crafts once: the next lines check the result is on the
        // cursor and that each filled input dropped from 2 to 1 while the '.' slots stayed empty.
        menu.m_150399_(36, 0, ClickType.PICKUP, player);
        assertSame(Items.f_42437_, menu.m_142621_().m_41720_());
        for (int i = 0; i < 36; i++) assertEquals(shaped.charAt(i) == '.' ? 0 : 1, menu.m_38853_(i).m_7993_().m_41613_());

        // Saving the block entity and loading the tag into a new one with the same state must give
        // the same contents; the loaded list has 36 entries, the input slots only.
        ConstructionWorkbenchTileEntity tile = (ConstructionWorkbenchTileEntity) player.f_19853_.m_7702_(POS);
        ConstructionWorkbenchTileEntity loaded = new ConstructionWorkbenchTileEntity(POS, tile.m_58900_());
        loaded.m_142466_(tile.m_187482_());
        assertEquals(tile.getItems().toString(), loaded.getItems().toString());
        assertEquals(36, loaded.getItems().size());

        // Shapeless, with two items whose names have the same length, laid in the other order
        NonNullList<Ingredient> two = NonNullList.m_122780_(36, Ingredient.f_43901_);
        two.set(0, Ingredient.m_43929_(MeteorItems.METEORIUM_INGOT));
        two.set(1, Ingredient.m_43929_(MeteorItems.VULCANIUM_INGOT));
        // Only ingredients 0 and 1 are set and the other 34 stay empty; in the grid the two ingots
        // sit at slots 9 and 5, so order and position must not matter.
        ConstructionWorkbenchRecipe ingots = new ConstructionWorkbenchRecipe(new ResourceLocation("fallenmeteors", "ingots"), ConstructionWorkbenchRecipe.SHAPELESS, two, new ItemStack(Items.f_42483_));
        SimpleContainer grid = new SimpleContainer(36);
        grid.m_6836_(5, new ItemStack(MeteorItems.VULCANIUM_INGOT));
        grid.m_6836_(9, new ItemStack(MeteorItems.METEORIUM_INGOT));
        assertTrue(ingots.m_5818_(grid, player.f_19853_));
    }

    @Test
    void theSmithingStationForgesWithSlotNinesTagLeavesTheBucketAndGivesInputsBackOnClose() {
        // Fills slots 0 to 10 (eight N stacks, one single item in slot 8, the heated stack in slot
        // 9 and an anvil stack), then reads result slot 13.
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        SmithingStationMenu menu = assertInstanceOf(SmithingStationMenu.class, use(player, DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get()));
        ItemStack heated = new ItemStack(DeferredMeteorItems.HEATED_METEORIUM.get(), 2);
        // The Heat value 7 is set on the input so that the checks on the result, the crafted item
        // and the returned stack can see it carried over.
        heated.m_41784_().m_128405_("Heat", 7);
        for (int i = 0; i < 11; i++)
            menu.m_38853_(i).m_5852_(i == 9 ? heated : new ItemStack(i < 8 ? Items.f_42418_ : i == 8 ? Items.f_42448_ : Items.ANVIL, i == 8 ? 1 : 2));
        // The result shown in slot 13 already has the input's Heat value.
        assertEquals(7, menu.m_38853_(13).m_7993_().m_41783_().m_128451_("Heat"));
        player.m_150109_().m_6836_(9, menu.m_38853_(13).m_7993_().m_41777_()); // menu slot 14
        menu.m_150399_(14, 0, ClickType.QUICK_MOVE, player); // into the inputs, not onto the shown result
        // A quick-move of a copy of the result fills input slot 11 instead of stacking onto slot
        // 13; the next line empties slot 11 again before the pickup.
        assertSame(MeteorItems.METEORIUM_INGOT, menu.m_38853_(11).m_7993_().m_41720_());
        menu.m_38853_(11).m_5852_(ItemStack.f_41583_);
        // Taking the result crafts once, and the item on the cursor keeps Heat 7.
        menu.m_150399_(13, 0, ClickType.PICKUP, player);
        assertSame(MeteorItems.METEORIUM_INGOT, menu.m_142621_().m_41720_());
        assertEquals(7, menu.m_142621_().m_41783_().m_128451_("Heat"));
        List<String> left = new ArrayList<>();
        // After one craft each input has dropped by one, slot 8 still holds one item, and slots 11
        // to 13 are empty.
        for (int i = 0; i < 14; i++) left.add(menu.m_38853_(i).m_7993_().toString());
        // The bucket is no lava bucket: no result is shown.
        assertEquals("[1 minecraft:netherite_ingot, 1 minecraft:netherite_ingot, 1 minecraft:netherite_ingot, 1 minecraft:netherite_ingot, "
                + "1 minecraft:netherite_ingot, 1 minecraft:netherite_ingot, 1 minecraft:netherite_ingot, 1 minecraft:netherite_ingot, "
                + "1 minecraft:bucket, 1 fallenmeteors:heated_meteorium, 1 minecraft:anvil, 0 minecraft:air, 0 minecraft:air, 0 minecraft:air]", left.toString());

        assertTrue(menu.m_6875_(player));
        player.m_6034_(8.5, 1, 2);
        // Moving the player to x 8.5 makes the menu's validity check fail, so the station rejects
        // a player that far from POS.
        assertFalse(menu.m_6875_(player));
        // Closing hands the inputs back: the eight single N merge into one stack of 8, and the
        // crafted item held on the cursor also ends up in the inventory.
        player.closeContainer();
        List<String> inventory = new ArrayList<>();
        for (int i = 0; i < 36; i++) if (!player.m_150109_().m_8020_(i).m_41619_()) inventory.add(player.m_150109_().m_8020_(i).toString());
        assertEquals("[1 fallenmeteors:meteorium_ingot, 8 minecraft:netherite_ingot, 1 minecraft:bucket, 1 fallenmeteors:heated_meteorium, 1 minecraft:anvil]", inventory.toString());
        assertEquals(7, player.m_150109_().m_8020_(3).m_41783_().m_128451_("Heat"));
    }
}
