// Plain stand-in for Minecraft's ContainerListener: told of a menu's slot and data changes.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerListener {
    /** slotChanged */
    void m_7934_(AbstractContainerMenu menu, int slot, ItemStack stack);

    /** dataChanged */
    void m_142153_(AbstractContainerMenu menu, int index, int value);
}
