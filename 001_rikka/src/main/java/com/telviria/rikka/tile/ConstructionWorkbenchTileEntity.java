/*
 * Keeps a 36-stack inventory and a separate one-slot ResultContainer for a workbench block, and
 * opens a ConstructionWorkbenchMenu over both. Stack reads, removals and writes go through
 * getItems(). Removing part of a stack and every m_6836_ write end in m_6596_, which also passes
 * this container to the menu's m_6199_ once setMenu has attached a menu. Saving stores the result
 * slot under "Result" next to the 36 stacks. Loading builds a fresh list before reading the
 * stacks, then restores the result slot.
 */
package com.telviria.rikka.tile;

import com.telviria.rikka.block.entity.DeferredMeteorBlockEntities;
import com.telviria.rikka.menu.ConstructionWorkbenchMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ConstructionWorkbenchTileEntity extends MeteorContainerTileEntity {
	/**
	 * Length of contents and the value m_6643_ reports, so the list rebuilt on load has this
	 * length.
	 */
	public static final int CONTAINER_SIZE = 36;

	private NonNullList<ItemStack> contents = NonNullList.m_122780_(CONTAINER_SIZE, ItemStack.f_41583_);
	/**
	 * Held apart from contents, so it is not in the 36-slot count, the emptiness check or
	 * clearing. It is handed to the menu and saved through saveResult and loadResult.
	 */
	private ResultContainer resultContainer = new ResultContainer();
	private ConstructionWorkbenchMenu menu;

	public ConstructionWorkbenchTileEntity(BlockPos pWorldPosition, BlockState pBlockState) {
		super(DeferredMeteorBlockEntities.CONSTRUCTION_WORKBENCH_TILE.get(), pWorldPosition, pBlockState);
	}

	@Override
	protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
		// The menu gets this tile and the same result container, so menu slot changes act on the
		// objects this tile saves.
		return new ConstructionWorkbenchMenu(pContainerId, pInventory, this, resultContainer);
	}
	
	public void setMenu(ConstructionWorkbenchMenu menu) {
		this.menu = menu;
	}
	
	public ConstructionWorkbenchMenu getMenu() {
		return menu;
	}

	@Override
	public int m_6643_() {
		return CONTAINER_SIZE;
	}

	@Override
	public boolean m_7983_() {
		// True only when all 36 stacks report m_41619_; the result slot is not checked.
		return getItems().stream().allMatch(i -> i.m_41619_());
	}

	@Override
	public ItemStack m_8020_(int pIndex) {
		// No bounds check; an index outside 0 to 35 throws from the list.
		return getItems().get(pIndex);
	}

	@Override
	public ItemStack m_7407_(int pIndex, int pCount) {
		// m_6596_ runs only when something was actually taken, so a removal from an empty slot
		// does not notify the menu.
		ItemStack itemstack = ContainerHelper.m_18969_(getItems(), pIndex, pCount);
		if (!itemstack.m_41619_()) {
			this.m_6596_();
		}
		return itemstack;
	}

	@Override
	public ItemStack m_8016_(int pIndex) {
		// Takes the whole stack without calling m_6596_.
		return ContainerHelper.m_18966_(getItems(), pIndex);
	}

	@Override
	public void m_6836_(int pIndex, ItemStack pStack) {
		// The stack is stored first and then trimmed in place, so the stored object, which is also
		// the caller's, ends up clamped. If m_6893_ returned 64, a 70-count stack would be left at
		// 64.
		getItems().set(pIndex, pStack);
		if (pStack.m_41613_() > this.m_6893_()) {
			pStack.m_41764_(this.m_6893_());
		}
		this.m_6596_();
	}
	
	/**
	 * Puts the whole stack in the first empty slot through m_6836_, so the same clamp and notify
	 * apply. It does not merge with matching stacks: with slots 0 and 1 filled it returns 2.
	 */
	public int addItem(ItemStack pStack) {
		// Slots 0 to 35 are scanned. Returns the slot used, or -1 when none of those is empty.
		for(int i = 0; i < contents.size(); i++) {
			if(contents.get(i).m_41619_()) {
				this.m_6836_(i, pStack);
				return i;
			}
		}

		return -1;
	}

	@Override
	public boolean m_6542_(Player pPlayer) {
		// Refused once the level no longer holds this instance at its position.
		if (this.f_58857_.m_7702_(this.f_58858_) != this) {
			return false;
		} else {
			// Compares m_20275_ at the block centre, each coordinate plus 0.5, against 64.0; above
			// that the player is refused.
			return !(pPlayer.m_20275_(this.f_58858_.m_123341_() + 0.5D,
					this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) > 64.0D);
		}
	}

	@Override
	public void m_142466_(CompoundTag pTag) {
		super.m_142466_(pTag);
		// A fresh list means slots missing from the tag end up empty and do not keep old stacks.
		contents = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(pTag, contents);
		loadResult(pTag, resultContainer);
	}

	@Override
	public void m_183515_(CompoundTag pTag) {
		super.m_183515_(pTag);
		saveResult(pTag, resultContainer, true);
		ContainerHelper.m_18973_(pTag, contents);
	}

	/**
	 * Builds a one-entry list for result slot 0, tagged "Slot" 0, stores it under "Result" and
	 * returns the tag it was given.
	 */
	public static CompoundTag saveResult(CompoundTag pTag, ResultContainer result, boolean pSaveEmpty) {
		ListTag listtag = new ListTag();

		CompoundTag compoundtag = new CompoundTag();
		compoundtag.m_128405_("Slot", 0);

		compoundtag = result.m_8020_(0).m_41739_(compoundtag);

		listtag.add(compoundtag);

		if (!listtag.isEmpty() || pSaveEmpty) {
			pTag.m_128365_("Result", listtag);
		}

		return pTag;
	}

	public static void loadResult(CompoundTag pTag, ResultContainer result) {
		// Type 10 picks compound entries. If the list is empty, nothing is loaded.
		ListTag listtag = pTag.m_128437_("Result", 10);

		for (int i = 0; i < listtag.size(); ++i) {
			CompoundTag compoundtag = listtag.m_128728_(i);
			int slot = compoundtag.m_128451_("Slot");
			// The entry's list position, not its stored "Slot", picks the target slot. Entries
			// whose "Slot" is negative are skipped.
			if (slot >= 0) {
				result.m_6836_(i, ItemStack.m_41712_(compoundtag));
			}
		}
	}

	public NonNullList<ItemStack> getItems() {
		return contents;
	}

	/**
	 * Takes the given list as is, with no size check.
	 */
	public void setItems(NonNullList<ItemStack> pItems) {
		contents = pItems;
	}

	@Override
	public void m_6211_() {
		// Empties only the 36 item slots and does not call m_6596_.
		this.getItems().clear();
	}

	@Override
	protected Component m_6820_() {
		return new TranslatableComponent("fallenmeteors.container.construction_workbench");
	}

	@Override
	public void m_6596_() {
		super.m_6596_();
		// No menu is attached until a player opens the workbench
		if (this.getMenu() != null) {
			this.getMenu().m_6199_(this);
		}
	}
}
