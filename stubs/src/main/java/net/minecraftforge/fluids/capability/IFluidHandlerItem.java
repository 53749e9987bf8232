// Plain stand-in for Forge's IFluidHandlerItem, written from the mods' calls; not Forge's code.
package net.minecraftforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

public interface IFluidHandlerItem extends IFluidHandler {
    /** The item stack holding the fluid. */
    ItemStack getContainer();
}
