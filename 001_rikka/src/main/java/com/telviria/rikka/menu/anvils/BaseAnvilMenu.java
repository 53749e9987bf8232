package com.telviria.rikka.menu.anvils;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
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

/**
 * Anvil menu over 6 input slots and one result slot, then the player's 36 slots. Slot 0 holds the
 * item worked on, slots 1 to 5 what repairs it. The inputs live in this menu rather than in a
 * block.
 */
public abstract class BaseAnvilMenu extends AbstractContainerMenu {
    public static final int SLOT_SIZE = 6;
    public static final int RESULT_SLOT = SLOT_SIZE;
    public static final int TOTAL_SLOT_SIZE = SLOT_SIZE + 1;
    /**
     * One (x, y) pair per input slot, in slot-index order: the two anvil slots, then a row of four.
     */
    private static final ImmutableList<Pair<Integer, Integer>> TEXTURE_COORDS = ImmutableList.of(
            new Pair<>(27, 47), new Pair<>(76, 47),
            new Pair<>(27, 80), new Pair<>(45, 80), new Pair<>(63, 80), new Pair<>(81, 80)
    );
    protected final ResultContainer resultSlots = new ResultContainer();
    /**
     * Each change to the inputs is passed to m_6199_, which rebuilds the result.
     */
    protected final Container inputSlots = new SimpleContainer(SLOT_SIZE) {
        public void m_6596_() {
            super.m_6596_();
            BaseAnvilMenu.this.m_6199_(this);
        }
    };
    protected final ContainerLevelAccess access;
    protected final Player player;
    /**
     * How many items of each input slot the shown result uses up when taken.
     */
    private final int[] used = new int[SLOT_SIZE];
    @Nullable
    private String itemName;

    protected abstract boolean isValidBlock(BlockState state);

    public BaseAnvilMenu(@Nullable MenuType<?> menuType, int containerID, Inventory inventory, ContainerLevelAccess access) {
        super(menuType, containerID);
        this.access = access;
        this.player = inventory.f_35978_;
        for (int slotIndex = 0; slotIndex < SLOT_SIZE; slotIndex++) {
            this.m_38897_(new Slot(this.inputSlots, slotIndex, TEXTURE_COORDS.get(slotIndex).getA(), TEXTURE_COORDS.get(slotIndex).getB()));
        }
        // Lands at menu index RESULT_SLOT (6), the slot BaseAnvilScreen reads as the result.
        this.m_38897_(new Slot(this.resultSlots, 0, 134, 47) {
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            public boolean m_8010_(Player player) {
                return this.m_6657_();
            }

            public void m_142406_(Player player, ItemStack stack) {
                BaseAnvilMenu.this.onTake(player, stack);
            }
        });

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.m_38897_(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 124 + i * 18));
            }
        }

        for (int k = 0; k < 9; ++k) {
            this.m_38897_(new Slot(inventory, k, 8 + k * 18, 182));
        }
    }

    /**
     * The name the result gets; an empty name takes a custom name off.
     */
    public void setItemName(String name) {
        this.itemName = name;
        createResult();
    }

    public void m_6199_(Container pInventory) {
        super.m_6199_(pInventory);
        if (pInventory == this.inputSlots) {
            createResult();
        }
    }

    /**
     * Slot 0's item, repaired by the inputs that repair it and named by setItemName. Each repair
     * material mends a quarter of the maximum damage; the same item mends its own remaining
     * durability plus 12% of the maximum. Nothing is shown when neither changes the item.
     */
    public void createResult() {
        java.util.Arrays.fill(used, 0);
        ItemStack base = this.inputSlots.m_8020_(0);
        if (base.m_41619_()) {
            this.resultSlots.m_6836_(0, ItemStack.f_41583_);
            return;
        }
        ItemStack result = base.m_41777_();
        boolean changed = false;
        if (result.m_41763_()) {
            for (int i = 1; i < SLOT_SIZE; i++) {
                ItemStack input = this.inputSlots.m_8020_(i);
                if (input.m_41619_()) continue;
                if (base.m_41720_().m_6832_(base, input)) {
                    while (result.m_41773_() > 0 && used[i] < input.m_41613_()) {
                        result.m_41721_(result.m_41773_() - Math.min(result.m_41773_(), result.m_41776_() / 4));
                        used[i]++;
                    }
                } else if (input.m_150930_(base.m_41720_()) && result.m_41773_() > 0) {
                    int mended = input.m_41776_() - input.m_41773_() + result.m_41776_() * 12 / 100;
                    result.m_41721_(Math.max(0, result.m_41773_() - mended));
                    used[i] = 1;
                }
                changed |= used[i] > 0;
            }
        }
        if (itemName != null) {
            if (itemName.isBlank()) {
                if (result.m_41788_()) {
                    result.m_41787_();
                    changed = true;
                }
            } else if (!itemName.equals(result.m_41786_().getString())) {
                result.m_41714_(new TextComponent(itemName));
                changed = true;
            }
        }
        this.resultSlots.m_6836_(0, changed ? result : ItemStack.f_41583_);
        this.m_38946_();
    }

    /**
     * Taking the result uses up slot 0 and the inputs the result used.
     */
    protected void onTake(Player player, ItemStack stack) {
        int[] taken = used.clone();
        for (int i = 1; i < SLOT_SIZE; i++) {
            if (taken[i] > 0) {
                this.inputSlots.m_7407_(i, taken[i]);
            }
        }
        this.inputSlots.m_6836_(0, ItemStack.f_41583_);
        this.itemName = null;
    }

    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        this.access.m_39292_((level, pos) -> {
            this.m_150411_(pPlayer, this.inputSlots);
        });
    }

    public boolean m_6875_(Player pPlayer) {
        return this.access.m_39299_((level, pos) -> {
            return isValidBlock(level.m_8055_(pos)) && pPlayer.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D;
        }, true);
    }

    /**
     * Result to the player's slots 7..42, the player's slots to the inputs, inputs back to the
     * player.
     */
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            if (pIndex == RESULT_SLOT) {
                if (!this.m_38903_(itemstack1, TOTAL_SLOT_SIZE, 36 + TOTAL_SLOT_SIZE, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(itemstack1, itemstack);
            } else if (pIndex >= TOTAL_SLOT_SIZE) {
                if (!this.m_38903_(itemstack1, 0, SLOT_SIZE, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(itemstack1, TOTAL_SLOT_SIZE, 36 + TOTAL_SLOT_SIZE, false)) {
                return ItemStack.f_41583_;
            }

            if (itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            if (itemstack1.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(pPlayer, itemstack1);
        }

        return itemstack;
    }
}
