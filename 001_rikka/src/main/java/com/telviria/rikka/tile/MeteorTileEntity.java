/*
 * Abstract BlockEntity base that only passes type, position and state to its superclass and adds
 * no behavior.
 */
package com.telviria.rikka.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class MeteorTileEntity extends BlockEntity {
	public MeteorTileEntity(BlockEntityType<?> pType, BlockPos pWorldPosition, BlockState pBlockState) {
		super(pType, pWorldPosition, pBlockState);
	}
}
