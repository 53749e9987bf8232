// Plain stand-in for Mojang's PoseStack, written from the mods' calls; not Mojang's code. No
// transform is kept, only the depth of pushed poses.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private int depth;

    /** pushPose */
    public void m_85836_() {
        depth++;
    }

    /** popPose */
    public void m_85849_() {
        if (depth == 0) throw new IllegalStateException("popPose without pushPose");
        depth--;
    }
}
