// Plain stand-in for Minecraft's EntityCollisionContext: an entity's collision context. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext {
    private final Entity entity;
    private final boolean descending;

    public EntityCollisionContext(Entity entity, boolean descending) {
        this.entity = entity;
        this.descending = descending;
    }

    /** getEntity */
    public Entity m_193113_() {
        return entity;
    }

    @Override
    public boolean m_6226_() {
        return descending;
    }

    /** isAbove: the entity's feet are at or over the shape's top */
    @Override
    public boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend) {
        return entity != null && !shape.isEmpty() && entity.m_20186_() > pos.m_123342_() + shape.box().maxY - 1.0E-5;
    }
}
