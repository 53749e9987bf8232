package com.telviria.rikka.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class MeteorContainerTileEntity extends BaseContainerBlockEntity {

	protected MeteorContainerTileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public int m_6643_() {
		return 0;
	}

	@Override
	public boolean m_7983_() {
		return false;
	}

	@Override
	public ItemStack m_8020_(int pIndex) {
		// Returns null, not an empty stack.
		return null;
	}

	@Override
	public ItemStack m_7407_(int pIndex, int pCount) {
		return null;
	}

	@Override
	public ItemStack m_8016_(int pIndex) {
		return null;
	}

	@Override
	public void m_6836_(int pIndex, ItemStack pStack) {
	}

	@Override
	public boolean m_6542_(Player pPlayer) {
		return false;
	}

	@Override
	public void m_6211_() {
	}

	@Override
	protected Component m_6820_() {
		return null;
	}
	
	@Override
	public void m_6596_() {
		super.m_6596_();
	}

}
