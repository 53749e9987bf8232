// Plain stand-in for Forge's FluidHandlerItemStack: one tank kept in the item stack's "Fluid" tag.
// The tank index is ignored. Written from the mods' calls; not Forge's code.
package net.minecraftforge.fluids.capability.templates;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidHandlerItemStack implements IFluidHandlerItem, ICapabilityProvider {
    public static final String FLUID_NBT_KEY = "Fluid";

    private final LazyOptional<IFluidHandlerItem> holder = LazyOptional.of(() -> this);
    protected ItemStack container;
    protected int capacity;

    public FluidHandlerItemStack(ItemStack container, int capacity) {
        this.container = container;
        this.capacity = capacity;
    }

    @Override
    public ItemStack getContainer() {
        return container;
    }

    public FluidStack getFluid() {
        CompoundTag tag = container.m_41783_();
        return tag == null ? FluidStack.EMPTY : FluidStack.loadFluidStackFromNBT(tag.m_128469_(FLUID_NBT_KEY));
    }

    protected void setFluid(FluidStack fluid) {
        container.m_41784_().m_128365_(FLUID_NBT_KEY, fluid.writeToNBT(new CompoundTag()));
    }

    protected void setContainerToEmpty() {
        if (container.m_41783_() != null) container.m_41783_().m_128473_(FLUID_NBT_KEY);
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank) {
        return getFluid();
    }

    @Override
    public int getTankCapacity(int tank) {
        return capacity;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        return true;
    }

    public boolean canFillFluidType(FluidStack fluid) {
        return true;
    }

    public boolean canDrainFluidType(FluidStack fluid) {
        return true;
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        if (container.m_41613_() != 1 || resource.isEmpty() || !canFillFluidType(resource)) return 0;
        FluidStack contained = getFluid();
        if (contained.isEmpty()) {
            int amount = Math.min(capacity, resource.getAmount());
            // Only the resource's fluid and the amount go into the stored stack, so any tag on the
            // resource is dropped; Forge copies the resource, tag included.
            if (action.execute()) setFluid(new FluidStack(resource.getFluid(), amount));
            return amount;
        }
        if (!contained.isFluidEqual(resource)) return 0;
        int amount = Math.min(capacity - contained.getAmount(), resource.getAmount());
        // The contained stack is rebuilt from its fluid and new amount, so its own tag is lost,
        // unlike Forge, which grows the contained stack.
        if (action.execute() && amount > 0) setFluid(new FluidStack(contained.getFluid(), contained.getAmount() + amount));
        return amount;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        if (resource.isEmpty() || !resource.isFluidEqual(getFluid())) return FluidStack.EMPTY;
        return drain(resource.getAmount(), action);
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        FluidStack contained = getFluid();
        if (container.m_41613_() != 1 || maxDrain <= 0 || contained.isEmpty() || !canDrainFluidType(contained)) return FluidStack.EMPTY;
        int amount = Math.min(contained.getAmount(), maxDrain);
        if (action.execute()) {
            if (amount == contained.getAmount()) setContainerToEmpty();
            else setFluid(new FluidStack(contained.getFluid(), contained.getAmount() - amount));
        }
        // The drained stack is likewise built without the contained stack's tag, where Forge
        // returns a copy that keeps it.
        return new FluidStack(contained.getFluid(), amount);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY.orEmpty(cap, holder);
    }
}
