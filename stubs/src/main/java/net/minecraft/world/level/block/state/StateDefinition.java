// Plain stand-in for Minecraft's StateDefinition: a block's properties and its states, one object
// per combination of values. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * No overview is written here, since the package line carries no number.
 */
public class StateDefinition<O, S> {
    private final Block owner;
    private final Map<String, Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

    StateDefinition(Block owner, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.properties = properties;
    }

    /** any: the state with every property at its first value */
    @SuppressWarnings("unchecked")
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties.values()) values.put(p, p.m_6908_().iterator().next());
        return (S) state(values);
    }

    /** getPossibleStates */
    public List<BlockState> m_61056_() {
        List<Map<Property<?>, Comparable<?>>> all = new ArrayList<>();
        all.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> m : all)
                for (Comparable<?> v : p.m_6908_()) {
                    Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(m);
                    copy.put(p, v);
                    next.add(copy);
                }
            all = next;
        }
        List<BlockState> result = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> m : all) result.add(state(m));
        return result;
    }

    /**
     * States are made on first request and kept, so each value combination yields one object;
     * Minecraft's StateDefinition instead builds every state when it is created.
     */
    BlockState state(Map<Property<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> new BlockState(owner, this, Collections.unmodifiableMap(v)));
    }

    public static class Builder<O, S> {
        private final Block owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(Block owner) {
            this.owner = owner;
        }

        /** add */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> p : added) {
                // Only duplicate names are rejected; Minecraft also checks property names and
                // values.
                if (properties.containsKey(p.m_61708_())) throw new IllegalArgumentException("Duplicate property " + p);
                properties.put(p.m_61708_(), p);
            }
            return this;
        }

        /** create */
        public StateDefinition<O, S> m_61101_() {
            return new StateDefinition<>(owner, properties);
        }
    }
}
