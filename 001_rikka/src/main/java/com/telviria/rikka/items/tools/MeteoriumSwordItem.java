/*
 * Sword item on the METEORIUM tier with no overrides. The constructor passes the tier, 3, -1.5f
 * and Properties (AMAZING rarity, tool tab) to SwordItem and sets the registry name
 * meteorium_sword.
 */
package com.telviria.rikka.items.tools;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;
import com.telviria.rikka.items.tiers.MeteorTiers;

import net.minecraft.world.item.SwordItem;

public class MeteoriumSwordItem extends SwordItem {

    public MeteoriumSwordItem() {
        super(MeteorTiers.METEORIUM,
                3, -1.5f,
                new Properties()
                        .m_41486_()
                        .m_41491_(MeteorTabs.METEOR_TOOL_TAB)
                        .m_41497_(MeteorRarity.AMAZING));
        setRegistryName(RegistryHelper.create("meteorium_sword"));
    }
}
