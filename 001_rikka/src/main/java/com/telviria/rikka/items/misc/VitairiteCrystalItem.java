/*
 * Defines a material item with no behavior of its own. The constructor chains 9, the LEGEND rarity
 * and the meteor item tab into Properties for Item, then sets the registry name vitairite_crystal.
 */
package com.telviria.rikka.items.misc;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.items.MeteorItem;
import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;

import net.minecraft.world.item.Item;

public class VitairiteCrystalItem extends Item implements MeteorItem {
    public VitairiteCrystalItem() {
        super(new Properties()
                .m_41487_(9)
                .m_41497_(MeteorRarity.LEGEND)
                .m_41491_(MeteorTabs.METEOR_ITEM_TAB));
        setRegistryName(RegistryHelper.create("vitairite_crystal"));
    }

}
