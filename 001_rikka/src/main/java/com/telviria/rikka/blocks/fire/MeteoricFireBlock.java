/*
 * Fire block that hurts whatever touches it, and it stays only while the block below it passes
 * canSurviveOnBlock. The damage amount goes to BaseFireBlock and is also kept in its own field, so
 * the contact handler can apply it directly. When a neighbour changes, m_7417_ keeps the block's
 * default state if m_7898_ still holds. Otherwise it swaps in the default state of
 * Blocks.f_50016_.
 */
package com.telviria.rikka.blocks.fire;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MeteoricFireBlock extends BaseFireBlock {
    /**
     * Copy of the constructor's damage value, applied on every m_7892_ call.
     */
    float damage;

    public MeteoricFireBlock(BlockBehaviour.Properties pProperties, float pFireDamage) {
        super(pProperties, pFireDamage);
        damage = pFireDamage;
    }

    @Override
    protected boolean m_7599_(BlockState pState) {
        return true;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        return this.m_7898_(pState, pLevel, pCurrentPos) ? this.m_49966_() : Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Checks the block state one position below (pPos.m_7495_) and passes it to
        // canSurviveOnBlock.
        return canSurviveOnBlock(pLevel.m_8055_(pPos.m_7495_()));
    }

    public static boolean canSurviveOnBlock(BlockState pState) {
        return !pState.m_60795_();
    }


    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Only entities for which m_5825_ is false get their m_20094_ value raised by 2, and
        // m_20254_(16) runs only if that value then reads 0; damage below is applied in both
        // cases.
        if (!pEntity.m_5825_()) {
            pEntity.m_7311_(pEntity.m_20094_() + 2);
            if (pEntity.m_20094_() == 0) {
                pEntity.m_20254_(16);
            }
        }
        pEntity.m_6469_(DamageSource.f_19305_, damage);
    }
}
