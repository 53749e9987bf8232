package com.telviria.library.main;

import com.telviria.rikka.items.misc.upgrade.UpgradeItem;
import com.telviria.rikka.items.tiers.MeteorUpgradeTiers;
import com.telviria.rikka.tile.AbstractIrradiatorTile;

import net.minecraft.world.item.ItemStack;

/**
 * Reads the irradiator's upgrade slots.
 */
public class UpgradeHelper {
    /**
     * The tier of the upgrade in the stack when it is of the type asked for, else null. Each such
     * read wears the upgrade by one; a worn-out upgrade is used up, so its slot empties.
     */
    public static MeteorUpgradeTiers updateUpgradeSlot(ItemStack stack, AbstractIrradiatorTile.UpgradeType type) {
        if (!(stack.m_41720_() instanceof UpgradeItem upgrade) || upgrade.getUpgradeType() != type) return null;
        if (stack.m_41763_()) {
            stack.m_41721_(stack.m_41773_() + 1);
            if (stack.m_41773_() >= stack.m_41776_()) {
                stack.m_41774_(1);
                stack.m_41721_(0);
            }
        }
        return upgrade.getUpgradeTier();
    }
}
