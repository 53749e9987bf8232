// Plain stand-in for Mojang's PoseStack, written from the mods' calls; not Mojang's code. Only the
// 2D translation the GUI stand-ins need is kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private double x, y;

    public void translate(double dx, double dy, double dz) {
        x += dx;
        y += dy;
    }

    public int x() {
        return (int) Math.round(x);
    }

    public int y() {
        return (int) Math.round(y);
    }
}
