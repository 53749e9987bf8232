// Plain stand-in for Minecraft's FallingBlock: a block that falls when nothing holds it up. Written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block {
    public FallingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** onPlace: with air below, the block falls (at once: the stand-in has no scheduled ticks) */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (level.f_46443_ || !level.m_8055_(pos.m_7495_()).m_60795_()) return;
        FallingBlockEntity entity = FallingBlockEntity.fall(level, pos, state);
        m_6788_(entity);
        entity.land();
    }

    /** falling: told of its falling entity as it starts to fall; nothing by default */
    protected void m_6788_(FallingBlockEntity entity) {
    }
}
