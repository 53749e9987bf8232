// Plain stand-in for Minecraft's Stat: a stat type and the value it counts. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + ":" + value;
    }
}
