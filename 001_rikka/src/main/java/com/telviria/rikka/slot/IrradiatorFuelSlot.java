/*
 * Menu slot for irradiator fuel: m_5857_ admits a stack only when DeferredMeteorFuel.getFuel gives
 * it a positive value, the same test the tile applies to its index 15.
 */
package com.telviria.rikka.slot;

import com.telviria.rikka.items.DeferredMeteorFuel;
import com.telviria.rikka.menu.irradiator.GenericIrradiatorMenu;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class IrradiatorFuelSlot extends Slot {
    private final GenericIrradiatorMenu menu;
    public IrradiatorFuelSlot(GenericIrradiatorMenu menu, Container pContainer, int pSlot, int pX, int pY) {
        super(pContainer, pSlot, pX, pY);
        this.menu = menu;
    }

    @Override
    public boolean m_5857_(ItemStack pStack)
    {
        // A zero or negative value refuses the stack, and that includes every item that is not a
        // fuel.
        return DeferredMeteorFuel.getFuel(pStack)>0;
    }

    @Override
    public int m_5866_(ItemStack pStack)
    {
        return super.m_5866_(pStack);
    }
}
