// Plain stand-in for Minecraft's SynchedEntityData: an entity's synched values by id (no network).
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** defineId */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        // Ids come from one counter shared by every entity class in this stub, unlike Minecraft,
        // which numbers each class's ids on from its parent's.
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    /** define: the default value */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.getId())) throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
        values.put(key.getId(), value);
    }

    /** set */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        check(key);
        values.put(key.getId(), value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        check(key);
        return (T) values.get(key.getId());
    }

    private void check(EntityDataAccessor<?> key) {
        if (!values.containsKey(key.getId()))
            throw new IllegalArgumentException("Unknown data id " + key.getId() + " on " + entity.getClass().getName());
    }
}
