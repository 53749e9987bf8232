// Plain stand-in for Minecraft's CollisionContext, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;

public interface CollisionContext {
    /** isDescending */
    boolean m_6226_();

    /** isAbove */
    boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend);
}
