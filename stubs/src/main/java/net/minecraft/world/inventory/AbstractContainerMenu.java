// Plain stand-in for Minecraft's AbstractContainerMenu: a menu's slots, data values, clicks,
// shift-click moves and change listeners. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Keeps a menu's slots and data values and the stack the cursor carries, and handles clicks and
 * shift-click moves. It remembers what each slot and value held at the last broadcast, so
 * listeners hear only of changes. Subclasses must add slots and data in a fixed order, since both
 * are matched by index.
 */
public abstract class AbstractContainerMenu {
    /** slots */
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    /** containerId */
    public final int f_38840_;
    private final MenuType<?> menuType;
    private final List<ItemStack> lastSlots = new ArrayList<>();
    private final List<ContainerData> data = new ArrayList<>();
    private final List<Integer> lastData = new ArrayList<>();
    private final List<ContainerListener> listeners = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    /** addSlot */
    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        lastSlots.add(ItemStack.f_41583_);
        return slot;
    }

    /** getSlot */
    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    /** addDataSlots */
    protected void m_38884_(ContainerData values) {
        data.add(values);
        for (int i = 0; i < values.m_6499_(); i++) lastData.add(0);
    }

    /** setData: a data value as the server sends it, by its index over the menu's data slots */
    public void m_7511_(int id, int value) {
        for (ContainerData values : data) {
            if (id < values.m_6499_()) {
                values.m_8050_(id, value);
                return;
            }
            id -= values.m_6499_();
        }
    }

    /** checkContainerSize */
    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size)
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    /** checkContainerDataCount */
    protected static void m_38886_(ContainerData values, int count) {
        if (values.m_6499_() < count)
            throw new IllegalArgumentException("Container data count " + values.m_6499_() + " is smaller than expected " + count);
    }

    /** getRedstoneSignalFromBlockEntity */
    public static int m_38918_(BlockEntity blockEntity) {
        return blockEntity instanceof Container container ? m_38938_(container) : 0;
    }

    /** getRedstoneSignalFromContainer: 0 when empty, else 1 to 15 by how full the slots are */
    public static int m_38938_(Container container) {
        if (container == null || container.m_6643_() == 0) return 0;
        float fill = 0;
        boolean any = false;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack == null || stack.m_41619_()) continue;
            fill += stack.m_41613_() / (float) Math.min(container.m_6893_(), stack.m_41741_());
            any = true;
        }
        return any ? 1 + (int) Math.floor(fill / container.m_6643_() * 14) : 0;
    }

    /** slotsChanged */
    public void m_6199_(Container container) {
        m_38946_();
    }

    /** broadcastChanges: listeners hear of every slot and data value changed since last time */
    public void m_38946_() {
        for (int i = 0; i < f_38839_.size(); i++) {
            ItemStack now = f_38839_.get(i).m_7993_();
            if (!same(now, lastSlots.get(i)) || now.m_41613_() != lastSlots.get(i).m_41613_()) {
                ItemStack copy = now.m_41777_();
                lastSlots.set(i, copy);
                for (ContainerListener l : listeners) l.m_7934_(this, i, copy);
            }
        }
        int index = 0;
        for (ContainerData values : data)
            for (int i = 0; i < values.m_6499_(); i++, index++)
                if (lastData.get(index) != values.m_6413_(i)) {
                    lastData.set(index, values.m_6413_(i));
                    for (ContainerListener l : listeners) l.m_142153_(this, index, values.m_6413_(i));
                }
    }

    /** addSlotListener */
    public void m_38893_(ContainerListener listener) {
        listeners.add(listener);
        m_38946_();
    }

    /** removeSlotListener */
    public void m_38943_(ContainerListener listener) {
        listeners.remove(listener);
    }

    /** getCarried */
    public ItemStack m_142621_() {
        return carried;
    }

    /** setCarried */
    public void m_142503_(ItemStack stack) {
        carried = stack;
    }

    /** removed: the carried stack goes back to the player */
    public void m_6877_(Player player) {
        // Here the carried stack goes back into the inventory for any player, dropping only what
        // does not fit. Minecraft does this only on the server, and drops the stack at a dead or
        // disconnected player instead.
        if (!carried.m_41619_()) giveBack(player, carried);
        carried = ItemStack.f_41583_;
    }

    /** clearContainer: every stack of the container goes back to the player */
    protected void m_150411_(Player player, Container container) {
        // Every stack goes back into the inventory here. Minecraft instead drops the stacks at a
        // player who is dead or has disconnected.
        for (int i = 0; i < container.m_6643_(); i++) giveBack(player, container.m_8016_(i));
    }

    private static void giveBack(Player player, ItemStack stack) {
        if (!stack.m_41619_()) player.m_150109_().m_150079_(stack);
    }

    /** stillValid */
    public abstract boolean m_6875_(Player player);

    /** quickMoveStack: nothing moves by default */
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    /** canTakeItemForPickAll */
    public boolean m_5882_(ItemStack stack, Slot slot) {
        return true;
    }

    /**
     * moveItemStackTo: first tops up slots of [start, end) holding the same item (without asking
     * the slot), then puts what is left in the first empty slot that accepts it. Reverse walks
     * the range from its end.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41741_() > 1) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack held = slot.m_7993_();
                if (held.m_41619_() || !same(stack, held)) continue;
                int room = Math.min(slot.m_6641_(), stack.m_41741_()) - held.m_41613_();
                if (room <= 0) continue;
                int count = Math.min(room, stack.m_41613_());
                held.m_41769_(count);
                stack.m_41774_(count);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_6657_() || !slot.m_5857_(stack)) continue;
            int count = Math.min(stack.m_41613_(), slot.m_5866_(stack));
            ItemStack part = stack.m_41777_();
            part.m_41764_(count);
            stack.m_41774_(count);
            slot.m_5852_(part);
            moved = true;
            break;
        }
        return moved;
    }

    /**
     * clicked: PICKUP takes (button 0 all, 1 half) or puts down (0 all, 1 one) the carried stack;
     * QUICK_MOVE shift-clicks until nothing more moves. Other kinds do nothing here.
     */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        // Any id outside the slots returns at once here. In Minecraft, a PICKUP at -999 (outside
        // the window) throws the carried stack out.
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            if (!slot.m_8010_(player)) return;
            for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && same(slot.m_7993_(), moved); )
                moved = m_7648_(player, slotId);
        } else if (type == ClickType.PICKUP) {
            ItemStack held = slot.m_7993_();
            if (carried.m_41619_()) {
                if (!held.m_41619_() && slot.m_8010_(player)) {
                    ItemStack taken = slot.m_6201_(button == 0 ? held.m_41613_() : (held.m_41613_() + 1) / 2);
                    carried = taken;
                    slot.m_142406_(player, taken);
                }
            } else if (slot.m_5857_(carried)) {
                int wanted = button == 0 ? carried.m_41613_() : 1;
                if (held.m_41619_()) {
                    ItemStack part = carried.m_41777_();
                    part.m_41764_(Math.min(wanted, slot.m_5866_(carried)));
                    carried.m_41774_(part.m_41613_());
                    slot.m_5852_(part);
                } else if (same(held, carried)) {
                    int count = Math.min(wanted, slot.m_5866_(carried) - held.m_41613_());
                    if (count > 0) {
                        held.m_41769_(count);
                        carried.m_41774_(count);
                        slot.m_6654_();
                    }
                } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                    slot.m_5852_(carried);
                    carried = held;
                }
            } else if (same(held, carried) && slot.m_8010_(player) && carried.m_41613_() + held.m_41613_() <= carried.m_41741_()) {
                ItemStack taken = slot.m_6201_(held.m_41613_());
                carried.m_41769_(taken.m_41613_());
                slot.m_142406_(player, taken);
            }
            if (carried.m_41619_()) carried = ItemStack.f_41583_;
        }
        m_38946_();
    }

    private static boolean same(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.m_41783_(), b.m_41783_());
    }
}
