// Plain stand-in for Minecraft's player Inventory: 36 slots (0-8 the hotbar), then 4 armour slots
// and the offhand. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    /** player */
    public final Player f_35978_;
    /** The hotbar slot in the main hand. */
    public int selected;

    public Inventory(Player player) {
        super(41);
        this.f_35978_ = player;
    }

    ItemStack bySlot(EquipmentSlot slot) {
        return m_8020_(index(slot));
    }

    void setBySlot(EquipmentSlot slot, ItemStack stack) {
        m_6836_(index(slot), stack);
    }

    private int index(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> selected;
            case OFFHAND -> 40;
            default -> 36 + slot.m_20749_();
        };
    }

    /** placeItemBackInInventory: into the main slots, merging first; what does not fit is dropped */
    public void m_150079_(ItemStack stack) {
        if (!add(stack) && f_35978_.f_19853_ != null) {
            f_35978_.f_19853_.m_7967_(new ItemEntity(f_35978_.f_19853_, f_35978_.m_20185_(), f_35978_.m_20186_(), f_35978_.m_20189_(), stack.m_41777_()));
            stack.m_41764_(0);
        }
    }

    /** Puts a stack into the main slots, merging first; what does not fit stays in the stack. */
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
                ItemStack here = m_8020_(i);
                if (pass == 0 && !here.m_41619_() && here.m_41656_(stack) && ItemStack.m_41658_(here, stack)) {
                    int moved = Math.min(stack.m_41613_(), Math.min(here.m_41741_(), m_6893_()) - here.m_41613_());
                    if (moved > 0) {
                        here.m_41769_(moved);
                        stack.m_41774_(moved);
                    }
                } else if (pass == 1 && here.m_41619_()) {
                    m_6836_(i, stack.m_41777_());
                    stack.m_41764_(0);
                }
            }
        }
        return stack.m_41619_();
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    @Override
    public boolean m_6542_(Player player) {
        return player == f_35978_ && !f_35978_.m_146910_();
    }
}
