/*
 * Builds Vulcanium armor pieces with the material fixed to MeteorArmorTier.VULCANIUM and the
 * rarity to ASTONISHING, while the caller's slot picks the piece, so one class serves every slot.
 */
package com.telviria.rikka.items.armor;

import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;
import com.telviria.rikka.items.tiers.MeteorArmorTier;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

public class VulcaniumArmorItem  extends BaseMeteorArmor {

    public VulcaniumArmorItem(EquipmentSlot slot) {
        super(MeteorArmorTier.VULCANIUM, slot, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_ARMOR_TAB).m_41497_(MeteorRarity.ASTONISHING));
    }

}
