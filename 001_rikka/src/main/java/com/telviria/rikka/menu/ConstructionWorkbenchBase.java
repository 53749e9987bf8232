/*
 * Sets up a workbench menu with 36 input slots, one output slot and the player's inventory, and
 * handles shift-click moves between them; the recipe logic comes from subclasses through
 * createResult, mayPickup, onTake and isValidBlock. The constructor adds the slots in a fixed
 * order: inputs at menu indexes 0 to 35, placed by TEXTURE_COORDS, then the output at 36, the 27
 * main inventory slots at 37 to 63 and the 9 hotbar slots at 64 to 72. Every m_6199_ call reruns
 * createResult. The output slot sends its pickup check to mayPickup and its take to onTake.
 * m_7648_ depends on these index ranges, so the order in which slots are added must stay as it is.
 */
package com.telviria.rikka.menu;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import oshi.util.tuples.Pair;

public abstract class ConstructionWorkbenchBase extends AbstractContainerMenu {
    /**
     * Screen position (x, y) of each input slot, in index order. The length of this list sets
     * SLOT_SIZE, so adding a pair adds an input slot. The first 18 pairs form two stacked 3x3
     * blocks at x 8 to 44, and the last 18 form two more at x 116 to 152.
     */
    private static final ImmutableList<Pair<Integer, Integer>> TEXTURE_COORDS = ImmutableList.of(
            new Pair<>(8, 9), new Pair<>(26, 9), new Pair<>(44,9),
            new Pair<>(8, 27), new Pair<>(26, 27), new Pair<>(44, 27),
            new Pair<>(8, 45), new Pair<>(26, 45), new Pair<>(44, 45),
            new Pair<>(8, 75), new Pair<>(26, 75), new Pair<>(44, 75),
            new Pair<>(8, 93), new Pair<>(26, 93), new Pair<>(44, 93),
            new Pair<>(8, 111), new Pair<>(26, 111), new Pair<>(44, 111),
            new Pair<>(116, 9), new Pair<>(134, 9), new Pair<>(152,9),
            new Pair<>(116, 27), new Pair<>(134, 27), new Pair<>(152, 27),
            new Pair<>(116, 45), new Pair<>(134, 45), new Pair<>(152, 45),
            new Pair<>(116, 74), new Pair<>(134, 74), new Pair<>(152, 74),
            new Pair<>(116, 92), new Pair<>(134, 92), new Pair<>(152, 92),
            new Pair<>(116, 110), new Pair<>(134, 110), new Pair<>(152, 110)
    );
    public static final int SLOT_SIZE = TEXTURE_COORDS.size();
    /**
     * 37 is the number of slots the menu owns, and so also the menu index of the first player
     * inventory slot.
     */
    public static final int TOTAL_SLOT_SIZE = SLOT_SIZE + 1;
    protected final ResultContainer resultSlots;
    protected final Container inputSlots;
    protected final Player player;
    protected abstract boolean mayPickup(Player pPlayer, boolean p_39758_);

    protected abstract void onTake(Player player, ItemStack stack);

    protected abstract boolean isValidBlock(BlockState state);

    public ConstructionWorkbenchBase(@Nullable MenuType<?> menuType, int containerID, Inventory inventory, Container container, ResultContainer result) {
        super(menuType, containerID);
        this.player = inventory.f_35978_;
        this.inputSlots = container;
        this.resultSlots = result;
        for (int slotIndex = 0; slotIndex < SLOT_SIZE; slotIndex++) {
            this.m_38897_(new Slot(this.inputSlots, slotIndex, (int)TEXTURE_COORDS.get(slotIndex).getA(), (int)TEXTURE_COORDS.get(slotIndex).getB()));
        }
        // The output uses container index SLOT_SIZE (36) in resultSlots. m_5857_ always returns
        // false here, and the other two overrides pass the pickup check and the take to the
        // subclass.
        this.m_38897_(new Slot(this.resultSlots, SLOT_SIZE, 80, 60) {
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            public boolean m_8010_(Player player) {
                return ConstructionWorkbenchBase.this.mayPickup(player, this.m_6657_());
            }

            public void m_142406_(Player player, ItemStack stack) {
                ConstructionWorkbenchBase.this.onTake(player, stack);
            }
        });
        // Main inventory rows use container index j + i * 9 + 9, which covers 9 to 35. Row 2,
        // column 8 sits at (8 + 144, 145 + 36) = (152, 181).
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.m_38897_(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 145 + i * 18));
            }
        }

        // The hotbar uses container indexes 0 to 8 in one row at y 203. It is added last, so it
        // takes menu indexes 64 to 72.
        for (int k = 0; k < 9; ++k) {
            this.m_38897_(new Slot(inventory, k, 8 + k * 18, 203));
        }

    }

    public abstract void createResult();

    /**
     * A change reported here from any container rebuilds the output through createResult.
     */
    public void m_6199_(Container pInventory) {
        super.m_6199_(pInventory);
        createResult();
    }

    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
    }

    /**
     * Whether the menu stays valid depends only on the input container's own m_6542_ answer for
     * the player.
     */
    public boolean m_6875_(Player pPlayer) {
        return inputSlots.m_6542_(pPlayer);
    }

    /**
     * Returning true makes m_7648_ start inventory moves at input index 1 instead of 0. This base
     * always returns false.
     */
    protected boolean shouldQuickMoveToAdditionalSlot(ItemStack stack) {
        return false;
    }

    /**
     * Shift-click handler. The output (index 36) goes to 37 to 72 with the reverse flag set, a
     * player slot (37 to 72) goes to the inputs 0 to 35, and an input goes to 37 to 72. A false
     * result from m_38903_ ends the call with ItemStack.f_41583_. For example, shift-clicking slot
     * 40 tries the inputs 0 to 35.
     */
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            // The copy is taken before the move so the count afterward can be compared with it,
            // and so it can be returned.
            itemstack = itemstack1.m_41777_();
            if (pIndex == SLOT_SIZE) {
                if (!this.m_38903_(itemstack1, TOTAL_SLOT_SIZE, 36 + TOTAL_SLOT_SIZE, true)) {
                    return ItemStack.f_41583_;
                }

                slot.m_40234_(itemstack1, itemstack);
            } else if (pIndex > TOTAL_SLOT_SIZE - 1) {
                if (pIndex >= TOTAL_SLOT_SIZE && pIndex < 36 + TOTAL_SLOT_SIZE) {
                    int i = this.shouldQuickMoveToAdditionalSlot(itemstack) ? 1 : 0;
                    if (!this.m_38903_(itemstack1, i, SLOT_SIZE, false)) {
                        return ItemStack.f_41583_;
                    }
                }
            } else if (!this.m_38903_(itemstack1, TOTAL_SLOT_SIZE, 36 + TOTAL_SLOT_SIZE, false)) {
                return ItemStack.f_41583_;
            }

            if (itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // If the count did not change, nothing moved, so the call returns ItemStack.f_41583_
            // and skips m_142406_.
            if (itemstack1.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            // For the output slot, this reaches onTake with the stack that was moved.
            slot.m_142406_(pPlayer, itemstack1);
        }

        return itemstack;
    }
}
