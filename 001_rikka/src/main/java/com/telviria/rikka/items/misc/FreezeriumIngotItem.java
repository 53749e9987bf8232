/*
 * Defines a material item with no behavior of its own. The constructor passes 9, the BEST rarity
 * and the meteor item tab through the Properties chain to Item, then sets the registry name
 * freezerium_ingot.
 */
package com.telviria.rikka.items.misc;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.items.MeteorItem;
import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;

import net.minecraft.world.item.Item;

public class FreezeriumIngotItem extends Item implements MeteorItem {
    public FreezeriumIngotItem() {
        super(new Properties()
                .m_41487_(9)
                .m_41497_(MeteorRarity.BEST)
                .m_41491_(MeteorTabs.METEOR_ITEM_TAB));
        setRegistryName(RegistryHelper.create("freezerium_ingot"));
    }

}
