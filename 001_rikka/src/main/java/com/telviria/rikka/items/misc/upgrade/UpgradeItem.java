/*
 * An item that carries an irradiator upgrade type and a MeteorUpgradeTiers tier. Other code reads
 * both through the two getters to learn what an upgrade does and how strong it is. The tier also
 * supplies the value given to m_41503_, and m_8120_ returns false for every stack.
 */
package com.telviria.rikka.items.misc.upgrade;

import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;
import com.telviria.rikka.items.tiers.MeteorUpgradeTiers;
import com.telviria.rikka.tile.AbstractIrradiatorTile;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class UpgradeItem extends Item {

    private AbstractIrradiatorTile.UpgradeType upgradeType;
    private MeteorUpgradeTiers tier;

    public UpgradeItem(AbstractIrradiatorTile.UpgradeType type, MeteorUpgradeTiers tier) {
        // The tier's durability flows straight into m_41503_. For example,
        // MeteorUpgradeTiers.METEORIUM gives 1024 and NEUTARITE gives 2560.
        super(new Item.Properties()
                .m_41486_()
                .m_41503_(tier.getDurability())
                .m_41497_(MeteorRarity.AMAZING)
                .m_41491_(MeteorTabs.METEOR_ITEM_TAB));
        this.upgradeType = type;
        this.tier = tier;
    }

    public AbstractIrradiatorTile.UpgradeType getUpgradeType() {
        return upgradeType;
    }

    public MeteorUpgradeTiers getUpgradeTier() {
        return tier;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

}
