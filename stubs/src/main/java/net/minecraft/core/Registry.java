// Plain stand-in for Minecraft's Registry: entries by id. Written from the mods' calls; not
// Minecraft's code.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

public abstract class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /** RECIPE_TYPE */
    public static final Registry<RecipeType<?>> f_122864_ = new Registry<>() {
    };

    /** register: a second entry under one id is refused */
    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        return value;
    }

    /** getOptional */
    public Optional<T> m_6612_(ResourceLocation id) {
        return Optional.ofNullable(entries.get(id));
    }

    /** get */
    public T m_7745_(ResourceLocation id) {
        return entries.get(id);
    }
}
