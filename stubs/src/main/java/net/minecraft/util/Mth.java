// Plain stand-in for Minecraft's Mth maths helpers, written from the mods' calls; not Minecraft's code.
package net.minecraft.util;

public class Mth {
    /** clamp */
    public static int m_14045_(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** clamp */
    public static long m_14053_(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }
}
