/*
 * Replaces powder snow's collision so that its shape depends on the colliding entity. Fast-falling
 * entities land on a lower box, and falling blocks or entities allowed to walk on snow stand on
 * the block's own shape. Everything else passes through. The static walk check is used by the
 * collision method and is public for other callers.
 */
package com.telviria.rikka.blocks;

import com.telviria.rikka.items.MeteorItems;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ModifiedPowderSnowBlock extends PowderSnowBlock {
    /**
     * A full-width box just under 0.9 blocks tall, returned instead of the block's shape for
     * entities that are falling fast.
     */
    private static final VoxelShape FALLING_COLLISION_SHAPE = Shapes.m_83048_(0.0D, 0.0D, 0.0D, 1.0D, 0.8999999761581421D, 1.0D);

    public ModifiedPowderSnowBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Contexts that carry no entity, or carry a null entity, skip every branch and get the
        // empty shape, so they pass through.
        if (pContext instanceof EntityCollisionContext entityCollisionContext) {
            Entity entity = entityCollisionContext.m_193113_();
            if (entity != null) {
                // The f_19789_ test comes before any tag or boot test. For example, an f_19789_ of
                // 3.0 returns the 0.9 box even for an entity that could walk on the snow.
                if (entity.f_19789_ > 2.5F) {
                    return FALLING_COLLISION_SHAPE;
                } else {
                    boolean isFallingBlock = entity instanceof FallingBlockEntity;
                    // The && operators bind tighter than ||, so a falling block always qualifies.
                    // A walker qualifies only when m_6513_ reports it above a full block at pPos
                    // and m_6226_ is false. Even then, it gets the state's shape only if f_60443_
                    // is set.
                    if (isFallingBlock || canEntityWalkOnPowderSnow(entity) && pContext.m_6513_(Shapes.m_83144_(), pPos, false) && !pContext.m_6226_()) {
                        return f_60443_ ? pState.m_60808_(pLevel, pPos) : Shapes.m_83040_();
                    }
                }
            }
        }

        return Shapes.m_83040_();
    }

    /**
     * Determines whether a given entity is able to walk on top of a powdered snow block.
     */
    public static boolean canEntityWalkOnPowderSnow(Entity entity) {
        // Entities whose type carries the EntityTypeTags.f_144291_ tag pass at once. Otherwise
        // only living entities can pass, and only when their FEET slot holds Items.f_42463_ or
        // FREEZERIUM_BOOTS. Any other entity gets false.
        if (entity.m_6095_().m_20609_(EntityTypeTags.f_144291_)) {
            return true;
        } else {
            if (entity instanceof LivingEntity livingEntity) {
                boolean isWearingProperBoots = livingEntity.m_6844_(EquipmentSlot.FEET).m_150930_(Items.f_42463_) || livingEntity.m_6844_(EquipmentSlot.FEET).m_150930_(MeteorItems.FREEZERIUM_BOOTS);
                return isWearingProperBoots;
            }
            return false;
        }
    }
}
