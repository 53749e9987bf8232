/*
 * Defines a material item with no behavior of its own. It passes 18, the AMAZING rarity and the
 * meteor item tab into Properties and registers as meteorium_ingot. Its value of 18 is where the
 * sibling items pass 9.
 */
package com.telviria.rikka.items.misc;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.items.MeteorItem;
import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;

import net.minecraft.world.item.Item;

public class MeteorIngotItem extends Item implements MeteorItem {
    public MeteorIngotItem() {
        super(new Properties()
                .m_41487_(18)
                .m_41497_(MeteorRarity.AMAZING)
                .m_41491_(MeteorTabs.METEOR_ITEM_TAB));
        setRegistryName(RegistryHelper.create("meteorium_ingot"));
    }

}
