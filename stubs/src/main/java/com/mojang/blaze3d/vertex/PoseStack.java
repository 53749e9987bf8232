// Plain stand-in for Mojang's PoseStack, written from the mods' calls; not Mojang's code. Only the
// 2D translation the GUI stand-ins need is kept, saved and restored by push and pop.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<double[]> pushed = new ArrayDeque<>();
    private double x, y;

    public void translate(double dx, double dy, double dz) {
        x += dx;
        y += dy;
    }

    /** pushPose */
    public void m_85836_() {
        pushed.push(new double[]{x, y});
    }

    /** popPose */
    public void m_85849_() {
        if (pushed.isEmpty()) throw new IllegalStateException("popPose without pushPose");
        double[] pose = pushed.pop();
        x = pose[0];
        y = pose[1];
    }

    public int x() {
        return (int) Math.round(x);
    }

    public int y() {
        return (int) Math.round(y);
    }
}
