package com.telviria.rikka.blocks.anvil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * An anvil whose tier sets how hard it hits when it falls: fallDamagePerDistance per block fallen,
 * at most maxFallDamage (the vanilla anvil has 2 and 40). Each tier overrides m_7246_ to open its
 * own menu.
 */
public class TieredAnvil extends FallingBlock
{
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    private final float fallDamagePerDistance;
    private final float maxFallDamage;

    public TieredAnvil(BlockBehaviour.Properties pProperties, float pFallDamagePerDistance, float pMaxFallDamage) {
        super(pProperties);
        this.fallDamagePerDistance = pFallDamagePerDistance;
        this.maxFallDamage = pMaxFallDamage;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    /**
     * The falling anvil hurts what it lands on with this tier's damage.
     */
    @Override
    protected void m_6788_(FallingBlockEntity pFallingEntity) {
        pFallingEntity.m_149656_(this.fallDamagePerDistance, (int) this.maxFallDamage);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Turned a quarter from the placer's view, as anvils are.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122427_());
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The client reports SUCCESS without opening anything; the server opens the tier's menu.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            pPlayer.m_5893_(pState.m_60750_(pLevel, pPos));
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }
}
