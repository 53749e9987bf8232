/*
 * Exercises the irradiator block end to end in fresh worlds. It covers crafting and fuel use, the
 * speed and blasting upgrades, the player menu, face-dependent item handlers, and placement,
 * comparator signal and breaking. Each test places the block at POS by running the item's own
 * placement against ON_GROUND, then works on the tile entity found there. Time advances through
 * tick, which calls m_46463_ on the level. The assertions use slots 0 to 12 for inputs, 13 for the
 * speed upgrade, 14 for blasting, 15 for fuel and 16 for the result.
 */
package com.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import com.telviria.rikka.blocks.vitairite_irradiator.AbstractIrradiator;
import com.telviria.rikka.items.DeferredMeteorItems;
import com.telviria.rikka.items.MeteorItems;
import com.telviria.rikka.menu.irradiator.GenericIrradiatorMenu;
import com.telviria.rikka.tile.AbstractIrradiatorTile;

import java.util.function.IntSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IrradiatorTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private static final BlockPos POS = new BlockPos(0, 1, 0);
    /**
     * A hit on the up face of the block at the origin, at its top centre, so placement lands one
     * block higher at POS.
     */
    private static final BlockHitResult ON_GROUND = new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, BlockPos.f_121853_, false);

    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
    }

    /** The player places the irradiator from the stack on the ground at POS. */
    private static AbstractIrradiatorTile place(ServerLevel level, ServerPlayer player, ItemStack stack) {
        ((BlockItem) stack.m_41720_()).place(new BlockPlaceContext(level, player, HAND, stack, ON_GROUND));
        // Throws ClassCastException if placement left no irradiator tile at POS.
        return (AbstractIrradiatorTile) level.m_7702_(POS);
    }

    private static AbstractIrradiatorTile place(ServerLevel level) {
        // Places the block with a newly joined player and a single irradiator item.
        return place(level, Launcher.joinPlayer(level), new ItemStack(DeferredMeteorItems.VITAIRITE_IRRADIATOR.get()));
    }

    /** The inputs of the mod's vulcanium ingot irradiation (25 ticks): a meteorium ingot in 0, then raw vulcanium in 1 to 12. */
    private static void vulcaniumIngotInputs(Container irradiator) {
        irradiator.m_6836_(0, new ItemStack(MeteorItems.METEORIUM_INGOT));
        // Slots 1 to 12 each get one raw vulcanium, so together with slot 0 all 13 inputs are
        // filled.
        for (int i = 1; i <= 12; i++) irradiator.m_6836_(i, new ItemStack(DeferredMeteorItems.RAW_VULCANIUM.get()));
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.m_46463_();
    }

    private static boolean lit(ServerLevel level) {
        return level.m_8055_(POS).m_61143_(AbstractIrradiator.LIT);
    }

    private static int saved(AbstractIrradiatorTile tile, String key) {
        return tile.m_187482_().m_128451_(key);
    }

    private static int experience(ServerLevel level) {
        // Sums the values of every experience orb in the level.
        return level.getEntities().stream().filter(ExperienceOrb.class::isInstance).mapToInt(e -> ((ExperienceOrb) e).getValue()).sum();
    }

    private static void assertHolds(Item item, int count, ItemStack stack) {
        // Compares count and item as one string, so a failure shows both.
        assertEquals(count + " " + item, stack.m_41613_() + " " + stack.m_41720_());
    }

    @Test
    void irradiatorBurnsFuelForItsRecipesSpedAndMultipliedByUpgradesAndBlastsWhatNoRecipeTakes() {
        ServerLevel level = Launcher.newWorld();
        AbstractIrradiatorTile tile = place(level);
        tile.m_6836_(15, new ItemStack(MeteorItems.VULCANIUM_INGOT));
        vulcaniumIngotInputs(tile);
        // One tick lights the block and takes the fuel out of slot 15.
        tick(level, 1);
        assertTrue(lit(level));
        assertTrue(tile.m_8020_(15).m_41619_());
        // The 25th tick finishes the recipe and empties all 13 input slots.
        tick(level, 24);
        assertHolds(MeteorItems.VULCANIUM_INGOT, 1, tile.m_8020_(16));
        for (int i = 0; i <= 12; i++) assertTrue(tile.m_8020_(i).m_41619_(), "slot " + i);
        assertEquals(1600 - 24, saved(tile, "BurnTime")); // lit on the first tick, burning from the next

        ItemStack speed = new ItemStack(DeferredMeteorItems.IRRADIATOR_DIAMOND_SPEED_UPGRADE.get());
        tile.m_6836_(13, speed);
        vulcaniumIngotInputs(tile);
        // With the speed upgrade the same recipe takes 12 ticks, so after 11 nothing new has
        // appeared.
        tick(level, 11);
        assertHolds(MeteorItems.VULCANIUM_INGOT, 1, tile.m_8020_(16));
        tick(level, 1); // 25 / 2; an irradiation adds its own count, unmultiplied
        assertHolds(MeteorItems.VULCANIUM_INGOT, 2, tile.m_8020_(16));
        assertEquals(13 + 1, speed.m_41773_()); // worn when each input re-times the craft and when finishing it

        tile.m_8016_(13);
        tile.m_8016_(16);
        tile.m_6836_(0, new ItemStack(MeteorItems.METEORIUM_INGOT)); // super-heating takes 2400 ticks, more than the fuel left
        // Runs until the block goes out, at most 2000 ticks.
        for (int t = 0; t < 2000 && lit(level); t++) tick(level, 1);
        int progress = saved(tile, "CookTime");
        assertTrue(progress > 1000);
        tick(level, 5);
        // Without fuel, five ticks remove 10 from the saved progress, a loss of 2 per tick.
        assertEquals(progress - 10, saved(tile, "CookTime"));
        assertHolds(MeteorItems.METEORIUM_INGOT, 1, tile.m_8020_(0));
        assertTrue(tile.m_8020_(16).m_41619_());

        for (int i = 1; i <= 11; i++) tile.m_6836_(i, new ItemStack(DeferredMeteorItems.RAW_VULCANIUM.get()));
        tile.m_6836_(15, new ItemStack(MeteorItems.VULCANIUM_INGOT));
        tick(level, 1); // the vulcanium ingot recipe needs its 13th ingredient too
        assertFalse(lit(level));
        // With no matching recipe the fuel stays unburnt in slot 15.
        assertHolds(MeteorItems.VULCANIUM_INGOT, 1, tile.m_8020_(15));

        for (int i = 0; i <= 11; i++) tile.m_8016_(i);
        ItemStack blasting = new ItemStack(DeferredMeteorItems.IRRADIATOR_DIAMOND_BLASTING_UPGRADE.get());
        // Sets the value 2 below what m_41776_ returns; the assertions later expect the upgrade
        // gone after its second blast.
        blasting.m_41721_(blasting.m_41776_() - 2);
        tile.m_6836_(14, blasting);
        tile.m_6836_(0, new ItemStack(DeferredMeteorItems.RAW_METEORIUM.get(), 2));
        for (int t = 0; t < 20 && tile.m_8020_(16).m_41619_(); t++) tick(level, 1);
        Item heated = DeferredMeteorItems.HEATED_METEORIUM.get();
        assertHolds(heated, 4, tile.m_8020_(16)); // level 2: 1 x (2 + 2)
        tick(level, 9);
        assertHolds(heated, 4, tile.m_8020_(16));
        tick(level, 1);
        // Ten ticks after the first blast, the second raw meteorium gives another 4, for 8 in all.
        assertHolds(heated, 8, tile.m_8020_(16));
        assertTrue(tile.m_8020_(14).m_41619_()); // worn out by its second blast, so used up

        // With the result set to 16, the next blast's output no longer fits.
        tile.m_8020_(16).m_41764_(16);
        tile.m_6836_(0, new ItemStack(DeferredMeteorItems.RAW_METEORIUM.get()));
        tick(level, 20); // no room for a blast's 3 below the stack size of 18
        assertHolds(heated, 16, tile.m_8020_(16));
    }

    @Test
    void menuShowsProgressShiftClicksIntoItsSlotsAndPaysTheOutputsExperience() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = Launcher.joinPlayer(level);
        AbstractIrradiatorTile tile = place(level, player, new ItemStack(DeferredMeteorItems.VITAIRITE_IRRADIATOR.get()));
        BlockState state = level.m_8055_(POS);
        // Using the block opens the menu, which then becomes the player's container menu.
        state.m_60734_().m_6227_(state, level, POS, player, HAND, ON_GROUND);
        GenericIrradiatorMenu menu = (GenericIrradiatorMenu) player.getContainerMenu();
        for (int i = 1; i <= 12; i++) menu.m_38853_(i).m_5852_(new ItemStack(DeferredMeteorItems.RAW_VULCANIUM.get()));
        Inventory inventory = player.m_150109_();
        inventory.m_6836_(9, new ItemStack(MeteorItems.VITAIRITE_CRYSTAL)); // menu slot 17
        inventory.m_6836_(10, new ItemStack(MeteorItems.METEORIUM_INGOT)); // menu slot 18
        // Quick-moving from the player slots routes the crystal to fuel slot 15 and the ingot to
        // input slot 0.
        menu.m_150399_(17, 0, ClickType.QUICK_MOVE, player);
        menu.m_150399_(18, 0, ClickType.QUICK_MOVE, player);
        assertHolds(MeteorItems.VITAIRITE_CRYSTAL, 1, tile.m_8020_(15));
        assertHolds(MeteorItems.METEORIUM_INGOT, 1, tile.m_8020_(0));
        tick(level, 12);
        assertTrue(menu.isLit());
        // Progress after 12 of 25 ticks is scaled to 24: 12 * 24 / 25 = 288 / 25 = 11 in integer
        // division.
        assertEquals(12 * 24 / 25, menu.getBurnProgress());
        tick(level, 13);

        menu.m_142503_(new ItemStack(DeferredMeteorItems.RAW_VULCANIUM.get()));
        // With a raw vulcanium set through m_142503_, a pickup click on slot 16 must leave one
        // item reported by m_142621_ and the ingot still in the result slot.
        menu.m_150399_(16, 0, ClickType.PICKUP, player);
        assertEquals(1, menu.m_142621_().m_41613_());
        menu.m_142503_(ItemStack.f_41583_);
        assertHolds(MeteorItems.VULCANIUM_INGOT, 1, tile.m_8020_(16));
        // Quick-moving the result puts it in inventory slot 8, pays 50 experience and unlocks the
        // recipe.
        menu.m_150399_(16, 0, ClickType.QUICK_MOVE, player);
        assertTrue(tile.m_8020_(16).m_41619_());
        assertHolds(MeteorItems.VULCANIUM_INGOT, 1, inventory.m_8020_(8)); // menu slot 52, the last one
        assertEquals(50, experience(level));
        assertTrue(player.knowsRecipe(new ResourceLocation("fallenmeteors", "vitairite_irradiator/vulcanium_ingot")));
    }

    @Test
    void hoppersFillTheTopAndWithFuelTheSidesAndEmptyTheResultFromTheBottom() {
        ServerLevel level = Launcher.newWorld();
        AbstractIrradiatorTile tile = place(level);
        IItemHandler[] faces = new IItemHandler[3];
        Direction[] sides = {Direction.UP, Direction.EAST, Direction.DOWN};
        // One handler each for the top, a side and the bottom; orElseThrow fails the test if a
        // face has none.
        for (int i = 0; i < 3; i++) faces[i] = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, sides[i]).orElseThrow(IllegalStateException::new);
        ItemStack raw = new ItemStack(DeferredMeteorItems.RAW_METEORIUM.get());
        assertTrue(faces[0].insertItem(0, raw.m_41777_(), false).m_41619_());
        assertHolds(raw.m_41720_(), 1, tile.m_8020_(0));
        // The side face rejects raw meteorium and returns the whole stack, but accepts the crystal
        // as fuel.
        assertHolds(raw.m_41720_(), 1, faces[1].insertItem(0, raw.m_41777_(), false));
        assertTrue(faces[1].insertItem(0, new ItemStack(MeteorItems.VITAIRITE_CRYSTAL), false).m_41619_());
        assertHolds(MeteorItems.VITAIRITE_CRYSTAL, 1, tile.m_8020_(15));
        tick(level, 20);
        assertEquals(1, faces[2].getSlots());
        // The bottom face exposes only the result slot and refuses insertion into it.
        assertHolds(raw.m_41720_(), 1, faces[2].insertItem(0, raw.m_41777_(), false));
        // Without upgrades, one raw meteorium yields 3 heated meteorium.
        assertHolds(DeferredMeteorItems.HEATED_METEORIUM.get(), 3, faces[2].extractItem(0, 64, false));
        assertTrue(tile.m_8020_(16).m_41619_());
    }

    @Test
    void placedFacingThePlayerAndNamedItsComparatorFollowsFillAndBrokenItDropsAllAndPaysExperience() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = Launcher.joinPlayer(level);
        player.setYRot(90); // looking west
        ItemStack stack = new ItemStack(DeferredMeteorItems.VITAIRITE_IRRADIATOR.get(), 2).m_41714_(new TextComponent("Reactor"));
        AbstractIrradiatorTile tile = place(level, player, stack);
        // A player facing west places the block facing east, back toward the player.
        assertEquals(Direction.EAST, level.m_8055_(POS).m_61143_(AbstractIrradiator.FACING));
        assertEquals("Reactor", tile.m_5446_().getString());
        // Placement used up one of the two named irradiators.
        assertEquals(1, stack.m_41613_());

        // Reads the comparator signal from the block's current state on every call.
        IntSupplier signal = () -> level.m_8055_(POS).m_60734_().m_6782_(level.m_8055_(POS), level, POS);
        assertEquals(0, signal.getAsInt());
        tile.m_6836_(15, new ItemStack(MeteorItems.VULCANIUM_INGOT));
        vulcaniumIngotInputs(tile);
        // Filled inputs plus fuel give 2; once the craft is done only the result remains, which
        // gives 1.
        assertEquals(2, signal.getAsInt());
        tick(level, 25);
        assertEquals(1, signal.getAsInt());

        // Breaking with drops removes the tile, pays 50 experience and drops a single item entity
        // holding the result ingot.
        level.m_46961_(POS, true);
        assertNull(level.m_7702_(POS));
        assertEquals(50, experience(level));
        assertEquals(1, level.getEntities().stream().filter(ItemEntity.class::isInstance).count());
        level.getEntities().stream().filter(ItemEntity.class::isInstance).forEach(e -> assertHolds(MeteorItems.VULCANIUM_INGOT, 1, ((ItemEntity) e).getItem()));
    }
}
