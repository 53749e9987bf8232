/*
 * Holds a ConstructionWorkbenchTileEntity and ties it to the world: each placed block gets a fresh
 * tile, using the block on the server opens that tile as the player's menu, and replacing it with
 * a different block spills the tile's items before the tile goes. Nothing happens on the client
 * beyond reporting success.
 */
package com.telviria.rikka.blocks;

import com.telviria.rikka.tile.ConstructionWorkbenchTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Holds a ConstructionWorkbenchTileEntity, whose 36 inputs stay in the block between uses.
 */
public class ConstructionWorkbenchBlock extends BaseEntityBlock
{
    /**
     * The two floats are how hard the block is to break (150) and how well it resists explosions
     * (25000).
     */
    public ConstructionWorkbenchBlock() {
        // Same properties as its twin, the smithing station.
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(150f, 25000.0f).m_60918_(SoundType.f_56725_).m_60999_());
    }

    /**
     * A new tile per placed block, at that block's position and state; its type is valid only on
     * this block.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ConstructionWorkbenchTileEntity(pPos, pState);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The client reports SUCCESS without opening anything; the server opens the tile's menu.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            // The tile is looked up fresh on each use rather than kept in the block, since one
            // block instance serves every placed workbench.
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof ConstructionWorkbenchTileEntity) {
                // The tile itself is passed as the menu provider, so the menu it opens works on
                // the tile's own items.
                pPlayer.m_5893_((ConstructionWorkbenchTileEntity) blockentity);
            }
            // CONSUME even when no workbench tile was found and nothing opened.
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a change to another block drops the contents, as the irradiator does.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            // A missing tile, or one of another type, drops nothing but still reaches super below.
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof ConstructionWorkbenchTileEntity) {
                Containers.m_19002_(pLevel, pPos, (ConstructionWorkbenchTileEntity) blockentity);
                // Neighbours of pPos are told of the change only after the items have dropped.
                pLevel.m_46717_(pPos, this);
            }
            // super runs only inside this branch, so a state change that keeps this block never
            // reaches it and the tile keeps its items.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    /**
     * BaseEntityBlock draws nothing by default; without this the block would be invisible.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
}
