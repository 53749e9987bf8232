/*
 * Base block for irradiator machines backed by an AbstractIrradiatorTile block entity, with a
 * horizontal FACING and a LIT flag in its state. On placement FACING becomes the reverse of the
 * context direction, and a stack that passes m_41788_ hands its m_41786_ value to the tile. Use
 * returns SUCCESS while f_46443_ is set; otherwise it opens the subclass's container when the tile
 * matches. When the block is replaced by another block, a ServerLevel drops the tile's contents
 * and awards its recipe experience before the base removal runs. Ticking comes from
 * createFurnaceTicker, called by subclasses with their own tile type.
 */
package com.telviria.rikka.blocks.vitairite_irradiator;

import com.telviria.rikka.tile.AbstractIrradiatorTile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractIrradiator extends BaseEntityBlock {
    /**
     * Defaults to NORTH in the constructor; m_6843_ and m_6943_ change only this property.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Starts false in the default state; no method in this class sets it.
     */
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;


    protected AbstractIrradiator(BlockBehaviour.Properties property) {
        super(property);
        // The default state can set both properties only because m_7926_ registers FACING and LIT
        // in the state definition.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        // The block entity is looked up before the side check but used only on the other branch.
        // That branch returns CONSUME even when the tile is of another type.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            if (blockentity instanceof AbstractIrradiatorTile) {
                openContainer(pLevel,pPos,pPlayer);
            }
            return InteractionResult.CONSUME;
        }
    }

    /**
     * Subclasses choose which menu to show; it is only called for a position whose block entity is
     * an AbstractIrradiatorTile.
     */
    protected abstract void openContainer(Level level ,BlockPos pos,Player player);

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING is the reverse (m_122424_) of pContext.m_8125_(), not that direction itself.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        // Stacks failing m_41788_ leave the tile untouched; the value passes through m_58638_ only
        // when the block entity is the expected tile type.
        if (pStack.m_41788_()) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof AbstractIrradiatorTile) {
                ((AbstractIrradiatorTile)blockentity).m_58638_(pStack.m_41786_());
            }
        }

    }

    @Override
    @Deprecated
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Runs only when pState fails m_60713_ against the new state's block, so a change to this
        // same block in another state keeps the tile and its contents.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof AbstractIrradiatorTile) {
                // Dropping contents and awarding experience need a ServerLevel; m_46717_ still
                // runs on any level that has the tile.
                if(pLevel instanceof ServerLevel) {
                    Containers.m_19002_(pLevel, pPos, (AbstractIrradiatorTile) blockentity);
                    ((AbstractIrradiatorTile)blockentity).getRecipesToAwardAndPopExperience((ServerLevel)pLevel, Vec3.m_82512_(pPos));
                }
                pLevel.m_46717_(pPos, this);
            }
            // The base removal sits inside the block-change check, so it is skipped when the block
            // stays the same.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Deprecated
    public boolean m_7278_(BlockState pState) {
        return true;
    }

    @Deprecated
    public int m_6782_(BlockState pBlockState, Level pLevel, BlockPos pPos) {
        // Value is derived from the block entity's contents through
        // AbstractContainerMenu.m_38918_, paired with m_7278_ returning true.
        return AbstractContainerMenu.m_38918_(pLevel.m_7702_(pPos));
    }

    @Deprecated
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
    @Deprecated
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotation maps FACING only; LIT keeps its value.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Deprecated
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is turned into a rotation derived from the current FACING and applied through
        // m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, LIT);
    }

    @Nullable
    protected static <T extends BlockEntity> BlockEntityTicker<T> createFurnaceTicker(Level level, BlockEntityType<T> blockEntityType, BlockEntityType<? extends AbstractIrradiatorTile> irradiatorType) {
        // The client gets no ticker at all; on the server every tick is forwarded to
        // AbstractIrradiatorTile.serverTick, whose tile type comes from irradiatorType.
        return level.f_46443_ ? null : m_152132_(blockEntityType, irradiatorType, (tickLevel, pos, state, tile) -> {
            AbstractIrradiatorTile.serverTick(tickLevel, pos, state, tile);
        });
    }
}
