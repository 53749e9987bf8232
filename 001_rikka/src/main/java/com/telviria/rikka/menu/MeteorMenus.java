/*
 * Forge fills SMITHING_STATION from the registry entry "fallenmeteors:smithing_station", whose
 * name matches the field name.
 */
package com.telviria.rikka.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("fallenmeteors")
public class MeteorMenus {
    public static final MenuType<SmithingStationMenu> SMITHING_STATION = null;
}
