// Plain stand-in for Minecraft's ContainerHelper: taking from slot lists and saving them in a tag.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    /** removeItem: splits up to count off the slot's stack */
    public static ItemStack m_18969_(List<ItemStack> items, int slot, int count) {
        if (slot < 0 || slot >= items.size() || count <= 0 || items.get(slot).m_41619_()) return ItemStack.f_41583_;
        ItemStack stack = items.get(slot);
        int taken = Math.min(count, stack.m_41613_());
        ItemStack split = stack.m_41777_();
        split.m_41764_(taken);
        stack.m_41774_(taken);
        return split;
    }

    /** takeItem: the whole stack, leaving the slot empty */
    public static ItemStack m_18966_(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
    }

    /** saveAllItems: the non-empty stacks under "Items", each with its "Slot" */
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) continue;
            CompoundTag entry = new CompoundTag();
            entry.m_128344_("Slot", (byte) i);
            list.add(items.get(i).m_41739_(entry));
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    /** loadAllItems: every saved stack back into its slot */
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            int slot = entry.m_128445_("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.m_41712_(entry));
        }
    }
}
