/*
 * Sets up a smithing station menu with 13 inputs, one output and the player's inventory, and
 * handles container events and shift-click moves; the recipe logic comes from subclasses. The
 * inputs live in an inner SimpleContainer. Its change notice reaches m_6199_ and so createResult,
 * while the output slot sends its pickup check to mayPickup and its take to onTake. Slots are
 * added as inputs 0 to 12, output 13, main inventory 14 to 40 and hotbar 41 to 49, the ranges
 * m_7648_ relies on. Validity is checked through access against the block type and the distance,
 * and closing the menu passes the inputs to m_150411_ through access.
 */
package com.telviria.rikka.menu;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import oshi.util.tuples.Pair;

public abstract class SmithingStationBase extends AbstractContainerMenu {
    /**
     * Must equal the number of pairs in TEXTURE_COORDS, because the constructor reads one pair for
     * each input index.
     */
    public static final int SLOT_SIZE = 13;
    public static final int TOTAL_SLOT_SIZE = SLOT_SIZE + 1;
    /**
     * TEXTURE_COORDS index 9 is (62, 58), the middle of the three slots at x 62.
     */
    public static final int MIDDLE_SLOT = 9;
    /**
     * Positions by input index: 0 to 7 form a ring around the column at x 62 (indexes 8 to 10),
     * and 11 and 12 sit side by side at y 94.
     */
    private static final ImmutableList<Pair<Integer, Integer>> TEXTURE_COORDS = ImmutableList.of(
            new Pair<>(44, 22), new Pair<>(80, 22),
            new Pair<>(26, 40), new Pair<>(98, 40),
            new Pair<>(26, 76), new Pair<>(98, 76),
            new Pair<>(44, 94), new Pair<>(80, 94),
            new Pair<>(62, 40),new Pair<>(62, 58), new Pair<>(62, 76),
            new Pair<>(134, 94), new Pair<>(152, 94)
    );
    /**
     * The menu creates its own result and input containers, so each open menu has its own inputs.
     */
    protected final ResultContainer resultSlots = new ResultContainer();
    /**
     * Each change to the contents calls back into the menu, which rebuilds the output.
     */
    protected final Container inputSlots = new SimpleContainer(SLOT_SIZE) {
        public void m_6596_() {
            super.m_6596_();
            SmithingStationBase.this.m_6199_(this);
        }
    };
    protected final ContainerLevelAccess access;
    protected final Player player;

    protected abstract boolean mayPickup(Player pPlayer, boolean p_39758_);

    protected abstract void onTake(Player player, ItemStack stack);

    protected abstract boolean isValidBlock(BlockState state);

    public SmithingStationBase(@Nullable MenuType<?> menuType, int containerID, Inventory inventory, ContainerLevelAccess access) {
        super(menuType, containerID);
        this.access = access;
        this.player = inventory.f_35978_;
        for (int slotIndex = 0; slotIndex < SLOT_SIZE; slotIndex++) {
            this.m_38897_(new Slot(this.inputSlots, slotIndex, (int)TEXTURE_COORDS.get(slotIndex).getA(), (int)TEXTURE_COORDS.get(slotIndex).getB()));
        }
        // The output uses container index 13 of resultSlots at screen (152, 58). m_5857_ always
        // returns false.
        this.m_38897_(new Slot(this.resultSlots, SLOT_SIZE, 152, 58) {
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            public boolean m_8010_(Player player) {
                return SmithingStationBase.this.mayPickup(player, this.m_6657_());
            }

            public void m_142406_(Player player, ItemStack stack) {
                SmithingStationBase.this.onTake(player, stack);
            }
        });

        // Container indexes 9 to 35, in three rows at y 130, 148 and 166, at menu indexes 14 to
        // 40.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.m_38897_(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 130 + i * 18));
            }
        }

        // Hotbar, container indexes 0 to 8 at y 188, at menu indexes 41 to 49.
        for (int k = 0; k < 9; ++k) {
            this.m_38897_(new Slot(inventory, k, 8 + k * 18, 188));
        }
    }

    public abstract void createResult();

    public void m_6199_(Container pInventory) {
        super.m_6199_(pInventory);
        // Only changes to the inputs rebuild the output; changes to the result or the player
        // inventory do not.
        if (pInventory == this.inputSlots) {
            createResult();
        }
    }

    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        // The inputs reach m_150411_ only through the access callback.
        this.access.m_39292_((level, pos) -> {
            this.m_150411_(pPlayer, this.inputSlots);
        });
    }

    public boolean m_6875_(Player pPlayer) {
        // Fails when the block at the position is not a valid block. Otherwise it compares the
        // m_20275_ value for the block centre, each coordinate plus 0.5, with 64.0; for example, a
        // block at (10, 64, -3) is measured at (10.5, 64.5, -2.5). true is the fallback value
        // passed to m_39299_.
        return this.access.m_39299_((level, pos) -> {
            return !(isValidBlock(level.m_8055_(pos))) ? false : pPlayer.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D;
        }, true);
    }

    protected boolean shouldQuickMoveToAdditionalSlot(ItemStack stack) {
        return false;
    }

    /**
     * Makes the same moves as the workbench, but with 13 inputs. The output (13) goes to 14 to 49
     * with the reverse flag set, and the inventory (14 to 49) goes to inputs 0 to 12, or from 1
     * when shouldQuickMoveToAdditionalSlot is true. The inputs go to 14 to 49.
     */
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            if (pIndex == SLOT_SIZE) {
                if (!this.m_38903_(itemstack1, TOTAL_SLOT_SIZE, 36 + TOTAL_SLOT_SIZE, true)) {
                    return ItemStack.f_41583_;
                }

                slot.m_40234_(itemstack1, itemstack);
            } else if (pIndex > SLOT_SIZE) {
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

            // If the count did not change, nothing moved, so ItemStack.f_41583_ is returned and
            // m_142406_ is not called.
            if (itemstack1.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            // For the output slot, this reaches onTake.
            slot.m_142406_(pPlayer, itemstack1);
        }

        return itemstack;
    }
}
