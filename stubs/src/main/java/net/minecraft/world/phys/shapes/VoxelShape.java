// Plain stand-in for Minecraft's VoxelShape: one box in block space, or nothing. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB box;

    VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean isEmpty() {
        return box == null;
    }

    /** The box, or null when empty. */
    public AABB box() {
        return box;
    }
}
