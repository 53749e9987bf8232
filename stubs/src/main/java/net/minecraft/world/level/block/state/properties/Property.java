// Plain stand-in for Minecraft's block state Property: a name and its possible values. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;

    protected Property(String name, Class<T> type, Collection<T> values) {
        this.name = name;
        this.type = type;
        this.values = List.copyOf(values);
    }

    /** getName */
    public String m_61708_() {
        return name;
    }

    /** getPossibleValues */
    public Collection<T> m_6908_() {
        return values;
    }

    /** getName of a value, as written in block state files */
    public String m_6940_(T value) {
        return value.toString();
    }

    @Override
    public String toString() {
        return name;
    }
}
