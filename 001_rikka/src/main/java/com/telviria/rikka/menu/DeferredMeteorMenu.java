/*
 * Registers the mod's six menu types under the "fallenmeteors" namespace through a Forge
 * DeferredRegister, and builds each one lazily from a supplier. IForgeMenuType.create takes the
 * constructors that accept an int, an Inventory and a FriendlyByteBuf, so the client side builds
 * each menu from the id, the inventory and the buffer. The menu constructors call get() on these
 * entries, which works only after MENUS is attached to the mod event bus and registration has run.
 */
package com.telviria.rikka.menu;

import com.telviria.rikka.menu.anvils.MeteoriumAnvilMenu;
import com.telviria.rikka.menu.anvils.VulcaniumAnvilMenu;
import com.telviria.rikka.menu.anvils.test.TestAnvilMenu;
import com.telviria.rikka.menu.irradiator.VitairiteIrradiatorMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeferredMeteorMenu {
    /**
     * The register name is the namespace used for every entry below, for example
     * "fallenmeteors:construction_workbench".
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "fallenmeteors");
    public static final RegistryObject<MenuType<SmithingStationMenu>> MENU_SMITHING_STATION =
            MENUS.register("smithing_station", () -> IForgeMenuType.create(SmithingStationMenu::new));
    public static final RegistryObject<MenuType<ConstructionWorkbenchMenu>> MENU_CONSTRUCTION_WORKBENCH =
            MENUS.register("construction_workbench", () -> IForgeMenuType.create(ConstructionWorkbenchMenu::new));
    public static final RegistryObject<MenuType<VitairiteIrradiatorMenu>> MENU_VITAIRITE_IRRADIATOR =
            MENUS.register("vitairite_irradiator", () -> IForgeMenuType.create(VitairiteIrradiatorMenu::new));
    public static final RegistryObject<MenuType<MeteoriumAnvilMenu>> MENU_METEORIUM_ANVIL =
            MENUS.register("meteorium_anvil", () -> IForgeMenuType.create(MeteoriumAnvilMenu::new));
    public static final RegistryObject<MenuType<VulcaniumAnvilMenu>> MENU_VULCANIUM_ANVIL =
            MENUS.register("vulcanium_anvil", () -> IForgeMenuType.create(VulcaniumAnvilMenu::new));
    public static final RegistryObject<MenuType<TestAnvilMenu>> MENU_TEST_ANVIL =
            MENUS.register("test_anvil", () -> IForgeMenuType.create(TestAnvilMenu::new));
}
