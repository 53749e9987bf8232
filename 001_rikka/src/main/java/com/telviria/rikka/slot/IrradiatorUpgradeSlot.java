/*
 * Menu slot that admits only an UpgradeItem whose upgrade type equals the one given at
 * construction. The tile reads SPEED from index 13 and OUTPUT from index 14.
 */
package com.telviria.rikka.slot;

import com.telviria.rikka.items.misc.upgrade.UpgradeItem;
import com.telviria.rikka.menu.irradiator.GenericIrradiatorMenu;
import com.telviria.rikka.tile.AbstractIrradiatorTile;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class IrradiatorUpgradeSlot extends Slot {
    private final GenericIrradiatorMenu menu;
    /**
     * Compared by identity with the item's getUpgradeType, so an item reporting any other type is
     * refused.
     */
    private final AbstractIrradiatorTile.UpgradeType type;
    public IrradiatorUpgradeSlot(GenericIrradiatorMenu menu, Container pContainer, int pSlot, int pX, int pY, AbstractIrradiatorTile.UpgradeType type) {
        super(pContainer, pSlot, pX, pY);
        this.menu = menu;
        this.type = type;
    }

    @Override
    public boolean m_5857_(ItemStack pStack)
    {
        // Non-upgrade items are refused here, before the cast below, which would otherwise throw.
        if(!(pStack.m_41720_() instanceof UpgradeItem))
            return false;
        UpgradeItem item = (UpgradeItem) pStack.m_41720_();
        return item.getUpgradeType()==type;
    }

    @Override
    public int m_5866_(ItemStack pStack)
    {
        return super.m_5866_(pStack);
    }
}
