/*
 * Adds the construction workbench's recipe behaviour to ConstructionWorkbenchBase, using a
 * container that may be the workbench tile entity. createResult takes the first matching
 * ConstructionWorkbenchRecipe for the 36 inputs, puts its output in result slot 0 and keeps the
 * recipe in selectedRecipe. mayPickup first rebuilds the result, then checks that the recipe still
 * matches. Taking the output runs onTake, which removes one item from each input slot through
 * shrinkStackInSlot. The constructor links the tile entity to this menu and calls m_5856_ on the
 * container, and m_6877_ later calls m_5785_ on it.
 */
package com.telviria.rikka.menu;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.recipes.ConstructionWorkbenchRecipe;
import com.telviria.rikka.recipes.DeferredMeteorRecipes;
import com.telviria.rikka.tile.ConstructionWorkbenchTileEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ConstructionWorkbenchMenu extends ConstructionWorkbenchBase {
    private final Level level;
    @Nullable
    private ConstructionWorkbenchRecipe selectedRecipe;
    private Container container;

    //client
    public ConstructionWorkbenchMenu(int containerId, Inventory inventory, FriendlyByteBuf f) {
        // One slot per input index (SLOT_SIZE), so the client has a slot behind every input
        // index. The buffer is not read.
        this(containerId, inventory, new SimpleContainer(SLOT_SIZE), new ResultContainer());
    }

    //server
    public ConstructionWorkbenchMenu(int containerId, Inventory inventory, Container container, ResultContainer result) {
        super(DeferredMeteorMenu.MENU_CONSTRUCTION_WORKBENCH.get(), containerId, inventory, container, result);
        // Recipe lookups and matches use the level taken from the inventory's player.
        this.level = inventory.f_35978_.f_19853_;
        this.container = container;
        // Only a ConstructionWorkbenchTileEntity gets a reference back to this menu; the client's
        // SimpleContainer does not.
        if (container instanceof ConstructionWorkbenchTileEntity)
            ((ConstructionWorkbenchTileEntity)container).setMenu(this);
        this.container.m_5856_(inventory.f_35978_);
    }

    @Override
    protected boolean isValidBlock(BlockState state) {
        return state.m_60713_(DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get());
    }

    @Override
    protected boolean mayPickup(Player player, boolean bool) {
       // The output is rebuilt from the current inputs before the check, so the answer reflects
       // the inputs as they are now. It is true only when a recipe is held and it matches
       // inputSlots.
       m_6199_(container);
        return selectedRecipe != null && selectedRecipe.m_5818_(inputSlots, level);
    }

    @Override
    public boolean m_6875_(Player pPlayer)
    {
        // container and inputSlots are the same object, since both come from the same constructor
        // argument.
        return container.m_6542_(pPlayer);
    }

    @Override
    public void m_6877_(Player pPlayer)
    {
        super.m_6877_(pPlayer);
        // Pairs with the m_5856_ call made in the constructor.
        this.container.m_5785_(pPlayer);
    }

    @Override
    protected void onTake(Player player, ItemStack stack) {
        // Runs on the taken stack, with its own count, before any inputs are consumed.
        stack.m_41678_(player.f_19853_, player, stack.m_41613_());
        this.resultSlots.m_8015_(player);
        // Every input index is shrunk, including empty slots and slots the recipe does not use.
        for (int x = 0; x < SLOT_SIZE; x++) {
            shrinkStackInSlot(x);
        }
    }

    /**
     * Takes one item from one input slot. onTake calls it once for each index.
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
        // Only the first recipe in the returned list is used, so the list order decides between
        // several matches.
        List<ConstructionWorkbenchRecipe> list = this.level.m_7465_().m_44056_(DeferredMeteorRecipes.CONSTRUCTION_WORKBENCH_RECIPE_TYPE, this.inputSlots, this.level);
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

    /**
     * Excludes the output slot whatever the stack; other slots defer to the base check.
     */
    public boolean m_5882_(ItemStack stack, Slot slot) {
        return slot.f_40218_ != this.resultSlots && super.m_5882_(stack, slot);
    }

    protected Component getDefaultName() {
        // Translation key for the menu title.
        return new TranslatableComponent("fallenmeteors.container.construction_workbench");
    }
}
