// Plain stand-in for Forge's SidedInvWrapper: the slots a worldly container offers on one face, as
// an item handler. Written from the mods' calls; not Forge's code.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
    private final WorldlyContainer container;
    private final Direction side;

    public SidedInvWrapper(WorldlyContainer container, Direction side) {
        this.container = container;
        this.side = side;
    }

    /** One handler per side, in the order given. */
    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer container, Direction... sides) {
        LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            SidedInvWrapper wrapper = new SidedInvWrapper(container, sides[i]);
            handlers[i] = LazyOptional.of(() -> wrapper);
        }
        return handlers;
    }

    /**
     * Unlike Forge, which maps an index past the face's slots to -1 and then gives an empty stack
     * or refuses the stack, this stub indexes the face's array directly, so such an index throws
     * ArrayIndexOutOfBoundsException in every method that takes an index.
     */
    private int slot(int index) {
        return container.m_7071_(side)[index];
    }

    @Override
    public int getSlots() {
        return container.m_7071_(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return container.m_8020_(slot(index));
    }

    /** Fills the slot if the container takes the stack through this face; the rest is returned. */
    @Override
    public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
        int slot = slot(index);
        if (stack.m_41619_() || !container.m_7155_(slot, stack, side)) return stack;
        ItemStack held = container.m_8020_(slot);
        boolean same = !held.m_41619_() && held.m_41720_() == stack.m_41720_() && java.util.Objects.equals(held.m_41783_(), stack.m_41783_());
        if (!held.m_41619_() && !same) return stack;
        int limit = Math.min(container.m_6893_(), stack.m_41741_());
        int count = Math.min(stack.m_41613_(), limit - held.m_41613_());
        if (count <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.m_41777_();
            put.m_41764_(held.m_41613_() + count);
            container.m_6836_(slot, put);
            container.m_6596_();
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(count);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    /** Takes up to amount if the container lets it out through this face. */
    @Override
    public ItemStack extractItem(int index, int amount, boolean simulate) {
        int slot = slot(index);
        ItemStack held = container.m_8020_(slot);
        if (amount <= 0 || held.m_41619_() || !container.m_7157_(slot, held, side)) return ItemStack.f_41583_;
        if (simulate) {
            ItemStack copy = held.m_41777_();
            copy.m_41764_(Math.min(amount, held.m_41613_()));
            return copy;
        }
        ItemStack taken = container.m_7407_(slot, Math.min(amount, held.m_41613_()));
        container.m_6596_();
        return taken;
    }

    @Override
    public int getSlotLimit(int index) {
        return container.m_6893_();
    }

    @Override
    public boolean isItemValid(int index, ItemStack stack) {
        return container.m_7155_(slot(index), stack, side);
    }

    @Override
    public void setStackInSlot(int index, ItemStack stack) {
        container.m_6836_(slot(index), stack);
    }
}
