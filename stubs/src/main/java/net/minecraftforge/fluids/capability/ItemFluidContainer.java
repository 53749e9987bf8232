// Plain stand-in for Forge's ItemFluidContainer: an item whose stacks hold one tank. Written from
// the mods' calls; not Forge's code.
package net.minecraftforge.fluids.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.templates.FluidHandlerItemStack;

public class ItemFluidContainer extends Item {
    protected final int capacity;

    public ItemFluidContainer(Item.Properties properties, int capacity) {
        super(properties);
        this.capacity = capacity;
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        return new FluidHandlerItemStack(stack, capacity);
    }
}
