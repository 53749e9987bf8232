/*
 * Boots the client-side launcher once, then checks that mod loading has filled the game
 * registries, the static holders, the fuel table and the screen binding. Every test reads state
 * left by the single `Launcher.load(Dist.CLIENT)` call. `holds` is the shared lookup: it asserts
 * that each named path exists under the fallenmeteors namespace in the Forge registry it is given.
 * The first test covers the registries and the static fields of MeteorItems and MeteorTabs, the
 * second the burn times from DeferredMeteorFuel, and the third the screen MenuScreens builds for
 * the irradiator menu type.
 */
package com.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import com.telviria.rikka.items.DeferredMeteorFuel;
import com.telviria.rikka.items.MeteorItems;
import com.telviria.rikka.items.MeteorTabs;
import com.telviria.rikka.menu.DeferredMeteorMenu;
import com.telviria.rikka.menu.irradiator.VitairiteIrradiatorMenu;
import com.telviria.rikka.recipes.ISmithingStationRecipe;
import com.telviria.rikka.screens.VitairiteIrradiatorScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FallenMeteorsLoadingTest {
    @BeforeAll
    static void load() {
        // Must run before any test, because every registry lookup below depends on the loading
        // this call triggers; as @BeforeAll it runs once for the whole class.
        Launcher.load(Dist.CLIENT);
    }

    private static void holds(IForgeRegistry<?> registry, String... paths) {
        // Each path is checked on its own, with the registry name and path as the failure message,
        // so a missing entry names itself; passing no paths asserts nothing.
        for (String path : paths)
            assertTrue(registry.containsKey(new ResourceLocation("fallenmeteors", path)), registry.getRegistryName() + " " + path);
    }

    @Test
    void loadingRegistersBothStylesAndFillsTheHolders() {
        holds(ForgeRegistries.ITEMS, "meteorium_ingot", "vitairite_irradiator");
        // Twelve armour items, three metals by four pieces, from meteorium_helmet through
        // vulcanium_boots.
        for (String metal : new String[]{"meteorium", "freezerium", "vulcanium"})
            for (String piece : new String[]{"helmet", "chestplate", "leggings", "boots"}) holds(ForgeRegistries.ITEMS, metal + "_" + piece);
        holds(ForgeRegistries.BLOCKS, "vitairite_irradiator");
        holds(ForgeRegistries.BLOCK_ENTITIES, "vitairite_irradiator");
        holds(ForgeRegistries.MOB_EFFECTS, "frostbite", "refreshed");
        holds(ForgeRegistries.ENTITIES, "meteorium_meteor", "freezerium_meteor", "vulcanium_meteor", "freezerium_golem", "freezerium_ball");
        holds(ForgeRegistries.CONTAINERS, "smithing_station", "construction_workbench", "vitairite_irradiator", "meteorium_anvil", "vulcanium_anvil");
        holds(ForgeRegistries.RECIPE_SERIALIZERS, "smithing_station_recipe_serializer", "construction_workbench_recipe_serializer",
                "vitairite_irradiator_serializer");
        // This one is looked up through the vanilla Registry rather than a Forge one, under the
        // key the recipe interface exposes.
        assertNotNull(Registry.f_122864_.m_7745_(ISmithingStationRecipe.RESOURCE_LOCATION));
        // assertSame rather than assertEquals: the static holder must be the very instance that
        // was registered, not an equal copy.
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fallenmeteors", "meteorium_ingot")), MeteorItems.METEORIUM_INGOT);
        assertSame(MeteorItems.METEORIUM_INGOT, MeteorTabs.METEOR_ITEM_TAB.m_40787_().m_41720_());
    }

    @Test
    void commonSetupFillsTheFuelTable() {
        assertEquals(14400, DeferredMeteorFuel.getFuel(new ItemStack(MeteorItems.VULCANIUM_BLOCK)));
        assertEquals(1600, DeferredMeteorFuel.getFuel(new ItemStack(MeteorItems.VULCANIUM_INGOT)));
        assertEquals(4800, DeferredMeteorFuel.getFuel(new ItemStack(MeteorItems.VITAIRITE_CRYSTAL)));
        assertEquals(43200, DeferredMeteorFuel.getFuel(new ItemStack(MeteorItems.VITAIRITE_BLOCK)));
        // Items with no entry give 0 whatever the stack count; a stack of 64 dirt shows that the
        // count does not produce a burn time.
        assertEquals(0, DeferredMeteorFuel.getFuel(new ItemStack(Items.DIRT, 64)));
        assertEquals(0, DeferredMeteorFuel.getFuel(ItemStack.f_41583_));
    }

    @Test
    void clientSetupBindsTheIrradiatorScreen() {
        MenuType<VitairiteIrradiatorMenu> type = DeferredMeteorMenu.MENU_VITAIRITE_IRRADIATOR.get();
        // A player joined to a fresh world supplies the inventory that both the menu and the
        // screen are built with.
        Inventory inventory = Launcher.joinPlayer(Launcher.newWorld()).m_150109_();
        // Passes menu id 1; the check is only that the constructor bound for this menu type yields
        // an instance of the irradiator screen class.
        assertInstanceOf(VitairiteIrradiatorScreen.class,
                MenuScreens.getConstructor(type).create(type.m_39985_(1, inventory), inventory, new TextComponent("Irradiator")));
    }
}
