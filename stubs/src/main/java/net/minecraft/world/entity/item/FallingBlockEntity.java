// Plain stand-in for Minecraft's FallingBlockEntity: a block falling as an entity, written from the
// mods' calls; not Minecraft's code. It falls straight down at once, without ticks.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private static final EntityType<FallingBlockEntity> TYPE = EntityType.vanilla("falling_block", null, MobCategory.MISC, 0.98F, 0.98F);
    /** Below this height a falling block leaves the world. */
    private static final int BOTTOM = -64;
    private BlockState blockState;
    private boolean hurtEntities;
    private float fallDamagePerDistance;
    private int fallDamageMax;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    /** setHurtsEntities: landing hurts what it lands in, by the blocks fallen, up to a maximum */
    public void m_149656_(float fallDamagePerDistance, int fallDamageMax) {
        this.hurtEntities = true;
        this.fallDamagePerDistance = fallDamagePerDistance;
        this.fallDamageMax = fallDamageMax;
    }

    /** The block at pos starts to fall: it leaves its place as this entity. */
    public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(TYPE, level);
        entity.blockState = state;
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        return entity;
    }

    /**
     * It drops until a block is under it, hurts (when set to) the entities it lands in, by the
     * blocks fallen less the first, and is placed there; below the world's bottom it is lost.
     */
    public void land() {
        BlockPos from = m_142538_(), at = from;
        while (at.m_123342_() > BOTTOM && f_19853_.m_8055_(at.m_7495_()).m_60795_()) at = at.m_7495_();
        if (at.m_123342_() <= BOTTOM) return;
        f_19789_ = from.m_123342_() - at.m_123342_();
        m_6034_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5);
        float damage = Math.min((float) Math.ceil(f_19789_ - 1.0F) * fallDamagePerDistance, fallDamageMax);
        if (hurtEntities && damage > 0)
            for (Entity hit : f_19853_.m_45933_(this, m_142469_())) hit.m_6469_(DamageSource.f_19322_, damage);
        f_19853_.m_7731_(at, blockState, 3);
    }
}
