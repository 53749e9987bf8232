package com.telviria.library.main;

import com.telviria.rikka.main.MeteorConstants;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Builds the ids the mod registers and reads: its own namespace and Forge's.
 */
public class RegistryHelper {
    public static ResourceLocation create(String path) {
        return new ResourceLocation(MeteorConstants.MODID, path);
    }

    public static ResourceLocation forge(String path) {
        return new ResourceLocation("forge", path);
    }

    /**
     * The armour piece's name for a slot, as the MeteorItems fields end in; hand slots have none.
     */
    public static String getArmorSlotName(EquipmentSlot slot) {
        return switch (slot) {
            case HEAD -> "helmet";
            case CHEST -> "chestplate";
            case LEGS -> "leggings";
            case FEET -> "boots";
            default -> throw new IllegalArgumentException("No armour piece for slot " + slot);
        };
    }
}
