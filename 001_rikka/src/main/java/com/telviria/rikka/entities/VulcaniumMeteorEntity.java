/*
 * Decides what one position becomes when a vulcanium meteor scatters. Chained random rolls choose
 * VULCANITE or vanilla blocks, fluid positions reporting a temperature below 1300 become f_49991_,
 * and the rest become f_50016_'s default state.
 */
package com.telviria.rikka.entities;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class VulcaniumMeteorEntity extends AbstractMeteorEntity {

  public VulcaniumMeteorEntity(EntityType<? extends AbstractMeteorEntity> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
  }

  public VulcaniumMeteorEntity(Level pLevel) {
      super(DeferredMeteorEntities.VULCANIUM_METEOR.get(), pLevel);
  }

  @Override
  protected void m_8097_() {
    super.m_8097_();
  }

  @Override
  public void scatter(BlockPos pos) {
    if(RNG.nextInt(7) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, DeferredMeteorBlocks.VULCANITE_BLOCK.get().m_49966_(), 3);
    } else if(RNG.nextInt(3) == 0 && m_183503_().m_8055_(pos).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, Blocks.f_50450_.m_49966_(), 3);
    } else if(RNG.nextInt(4) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, Blocks.f_50083_.m_49966_(), 3);
    } else if(RNG.nextInt(7) == 0 && m_183503_().m_8055_(pos.m_7495_()).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, Blocks.f_50080_.m_49966_(), 3);
    } else if(m_183503_().m_8055_(pos).m_60767_().m_76332_() && m_183503_().m_8055_(pos).m_60819_().m_76152_().getAttributes().getTemperature() < 1300) {
      m_183503_().m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
    } else if(RNG.nextInt(3) == 0 && m_183503_().m_8055_(pos).m_60767_().m_76333_()) {
      m_183503_().m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
    } else {
      m_183503_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
  }
}
