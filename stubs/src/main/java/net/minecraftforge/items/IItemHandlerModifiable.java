// Plain stand-in for Forge's IItemHandlerModifiable, written from the mods' calls; not Forge's code.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}
