/*
 * Gives the three meteor armor classes a shared abstract ArmorItem supertype that passes material,
 * slot and properties straight through.
 */
package com.telviria.rikka.items.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public abstract class BaseMeteorArmor extends ArmorItem {
    public BaseMeteorArmor(ArmorMaterial mat, EquipmentSlot slot, Item.Properties p) {
        super(mat, slot, p);
    }

}
