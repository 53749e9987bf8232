/*
 * Decides what one position becomes when a meteorium meteor scatters. Chained random rolls, each
 * gated on the block below, choose among five mod blocks and f_50083_; anything else becomes
 * f_50016_'s default state.
 */
package com.telviria.rikka.entities;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class MeteoriumMeteorEntity extends AbstractMeteorEntity {

  public MeteoriumMeteorEntity(EntityType<? extends AbstractMeteorEntity> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
  }

  public MeteoriumMeteorEntity(Level pLevel) {
      // Uses the ObjectHolder field from MeteorEntities rather than a DeferredMeteorEntities
      // supplier, so the type passed is null if this runs before injection.
      super(MeteorEntities.METEORIUM_METEOR, pLevel);
  }

  @Override
  protected void m_8097_() {
    super.m_8097_();
  }

  @Override
  public void scatter(BlockPos pos) {
    // The rolls chain. With the below-check passing every time: METEORITE 25%, VULCANITE 3/80,
    // FREEZERITE about 3.6%, each RAW block about 2%, f_50083_ about 32%, and about 32% left for
    // the final else.
    if(RNG.nextInt(4) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, DeferredMeteorBlocks.METEORITE_BLOCK.get().m_49966_(), 3);
    } else if(RNG.nextInt(20) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, DeferredMeteorBlocks.VULCANITE_BLOCK.get().m_49966_(), 3);
    } else if(RNG.nextInt(20) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, DeferredMeteorBlocks.FREEZERITE_BLOCK.get().m_49966_(), 3);
    } else if(RNG.nextInt(30) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, DeferredMeteorBlocks.RAW_VITAIRITE_BLOCK.get().m_49966_(), 3);
    } else if(RNG.nextInt(30) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, DeferredMeteorBlocks.RAW_NEUTARITE_BLOCK.get().m_49966_(), 3);
    } else if(RNG.nextInt(2) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, Blocks.f_50083_.m_49966_(), 3);
    } else {
      m_183503_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
  }
}
