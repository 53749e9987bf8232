/*
 * Decides what one position becomes when a freezerium meteor scatters: chained random rolls gated
 * on the block below pick FREEZERITE or vanilla blocks, and positions that fail every roll fall
 * through to further material checks or f_50016_.
 */
package com.telviria.rikka.entities;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;

public class FreezeriumMeteorEntity extends AbstractMeteorEntity {

  public FreezeriumMeteorEntity(EntityType<? extends AbstractMeteorEntity> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
  }

  public FreezeriumMeteorEntity(Level pLevel) {
    super(DeferredMeteorEntities.FREEZERIUM_METEOR.get(), pLevel);
  }

  @Override
  protected void m_8097_() {
    super.m_8097_();
  }

  @Override
  public void scatter(BlockPos pos) {
    // Each branch draws a fresh roll, so the odds chain. With the below-check passing every time,
    // the first four branches fire about 1/7, 1/7, 1/14 and 9/70 of the time, leaving 18/35 for
    // the later checks; a failed check still uses up its roll.
    if(RNG.nextInt(7) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, DeferredMeteorBlocks.FREEZERITE_BLOCK.get().m_49966_(), 3);
    } else if(RNG.nextInt(6) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, Blocks.f_50127_.m_49966_(), 3);
    } else if(RNG.nextInt(10) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, Blocks.f_152499_.m_49966_(), 3);
    } else if(RNG.nextInt(5) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, Blocks.f_50126_.m_49966_(), 3);
    } else if(m_183503_().m_8055_(pos).m_60767_().m_76332_()) {
      m_183503_().m_7731_(pos, Blocks.f_50126_.m_49966_(), 3);
    } else if(m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      // nextInt(1, 4) excludes its upper bound, so the SnowLayerBlock property gets 1, 2 or 3.
      m_183503_().m_7731_(pos, Blocks.f_50125_.m_49966_().m_61124_(SnowLayerBlock.f_56581_, RNG.nextInt(1, 4)), 3);
    } else {
      m_183503_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
  }
}
