/*
 * Adds the smithing station's recipe behaviour to SmithingStationBase. createResult takes the
 * first matching SmithingStationRecipe for the 13 inputs, stores it in selectedRecipe and fills
 * result slot 0. mayPickup accepts a take only while that recipe matches the inputs. onTake then
 * removes one item from every input slot through shrinkStackInSlot and calls level.m_46796_ at the
 * block position given by access.
 */
package com.telviria.rikka.menu;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.recipes.DeferredMeteorRecipes;
import com.telviria.rikka.recipes.SmithingStationRecipe;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SmithingStationMenu extends SmithingStationBase {
    private final Level level;
    @Nullable
    private SmithingStationRecipe selectedRecipe;

    //client
    public SmithingStationMenu(int containerId, Inventory inventory, FriendlyByteBuf f) {
        // The buffer is not read; the client side uses ContainerLevelAccess.f_39287_ as its
        // access.
        this(containerId, inventory, ContainerLevelAccess.f_39287_);
    }

    //server
    public SmithingStationMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(DeferredMeteorMenu.MENU_SMITHING_STATION.get(), containerId, inventory, access);
        // Recipe lookups and matches use the level of the inventory's player.
        this.level = inventory.f_35978_.f_19853_;
    }

    @Override
    protected boolean isValidBlock(BlockState state) {
        return state.m_60713_(DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get());
    }

    @Override
    protected boolean mayPickup(Player player, boolean bool) {
        // Unlike the workbench, this does not rebuild the result first. It relies on createResult
        // having run on the last change to the inputs.
        return selectedRecipe != null && selectedRecipe.m_5818_(this.inputSlots, level);
    }

    @Override
    protected void onTake(Player player, ItemStack stack) {
        stack.m_41678_(player.f_19853_, player, stack.m_41613_());
        this.resultSlots.m_8015_(player);
        // All 13 input indexes are shrunk, whether or not the recipe uses them.
        for (int x = 0; x < SLOT_SIZE; x++) {
            shrinkStackInSlot(x);
        }
        // The level and the position come from access, not from the player.
        this.access.m_39292_((level, blockPos) -> {
            level.m_46796_(1044, blockPos, 0);
        });
    }

    /**
     * Takes one item from one input slot. onTake calls it for each index.
     */
    private void shrinkStackInSlot(int slotIndex) {
        ItemStack itemstack = this.inputSlots.m_8020_(slotIndex);
        // When m_41469_ is f_41852_ or null, the stack loses one item. Otherwise one item is taken
        // and one remainder left: in the slot when the stack is used up, else given to the player.
        if (itemstack.m_41720_().m_41469_() == Items.f_41852_ || itemstack.m_41720_().m_41469_() == null) {
            itemstack.m_41774_(1);
            this.inputSlots.m_6836_(slotIndex, itemstack);
        } else {
            ItemStack remainder = new ItemStack(itemstack.m_41720_().m_41469_(), 1);
            itemstack.m_41774_(1);
            if (itemstack.m_41619_()) {
                this.inputSlots.m_6836_(slotIndex, remainder);
            } else {
                this.inputSlots.m_6836_(slotIndex, itemstack);
                this.player.m_150109_().m_150079_(remainder);
            }
        }
    }

    @Override
    public void createResult() {
        // When several recipes match, the first one in the list is used.
        List<SmithingStationRecipe> list = this.level.m_7465_().m_44056_(DeferredMeteorRecipes.SMITHING_STATION_RECIPE_TYPE, this.inputSlots, this.level);
        if (list.isEmpty()) {
            // With no match the output is cleared, while selectedRecipe keeps its last value.
            this.resultSlots.m_6836_(0, ItemStack.f_41583_);
        } else {
            selectedRecipe = list.get(0);
            ItemStack itemstack = selectedRecipe.m_5874_(inputSlots);
            this.resultSlots.m_6029_(selectedRecipe);
            this.resultSlots.m_6836_(0, itemstack);
        }
    }

    @Override
    public boolean m_5882_(ItemStack stack, Slot slot) {
        // Rejects the output slot; any other slot defers to the base check.
        return slot.f_40218_ != this.resultSlots && super.m_5882_(stack, slot);
    }

}
