// Plain stand-in for Minecraft's Mth maths helpers, written from the mods' calls; not Minecraft's code.
package net.minecraft.util;

public class Mth {
    /** clamp */
    public static int m_14045_(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** floor */
    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }

    /** frac */
    public static float m_14187_(float value) {
        return value - (float) Math.floor(value);
    }

    /** clamp */
    public static long m_14053_(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }
}
