// Plain stand-in for Minecraft's Entity: its type, level, position, id and Forge's persistent data.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final EntityType<?> type;
    /** level */
    public Level f_19853_;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private CompoundTag persistentData;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getLevel */
    public Level m_183503_() {
        return f_19853_;
    }

    /** getUUID */
    public UUID m_142081_() {
        return uuid;
    }

    /** setUUID */
    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Forge: data kept with the entity */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }
}
