// Plain stand-in for Forge's registry: entries by id in registration order. Every registry made
// is listed in ALL, in creation order. Written from the mods' calls; not Forge's code.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    public static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new LinkedHashMap<>();

    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(String name, Class<? super V> superType) {
        this.name = new ResourceLocation(name);
        this.superType = (Class<V>) superType;
        ALL.put(this.name, this);
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public synchronized void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalArgumentException("Can't register an entry without a name: " + value);
        if (entries.containsKey(key)) throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
        entries.put(key, value);
        keys.put(value, key);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // Gives null for an unknown key even in a defaulted registry such as blocks or items,
        // where Forge gives the default entry.
        return entries.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        // Also null for an unregistered value, where Forge gives the default key.
        return keys.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
