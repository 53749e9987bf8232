// Plain stand-in for Minecraft's Entity: its type, level, position, id and Forge's persistent data.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private final EntityType<?> type;
    /** level */
    public Level f_19853_;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private CompoundTag persistentData;
    private boolean crouching;
    /** Forge: the providers attached at construction; null while AttachCapabilitiesEvent runs */
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private boolean capabilitiesValid = true;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    /** Forge: the first attached provider that has the capability; empty while attaching and after invalidateCaps */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (capabilities == null || !capabilitiesValid) return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    /** Forge: the capabilities answer empty (the entity is removed) until revive */
    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    /** Forge: the entity is back and its capabilities answer again */
    public void revive() {
        capabilitiesValid = true;
    }

    /** Forge: the saved data of the attached capabilities, by name (the "ForgeCaps" of the entity's save) */
    public CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> s) tag.m_128365_(id.toString(), s.serializeNBT());
        });
        return tag;
    }

    /** Forge: loads the attached capabilities from saved data */
    @SuppressWarnings("unchecked")
    public void deserializeCaps(CompoundTag tag) {
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> s && tag.m_128441_(id.toString()))
                ((INBTSerializable<Tag>) s).deserializeNBT(tag.m_128423_(id.toString()));
        });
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

    /** blockPosition */
    public BlockPos m_142538_() {
        return new BlockPos(x, y, z);
    }

    /** isCrouching */
    public boolean m_6047_() {
        return crouching;
    }

    /** The entity crouches (a player holding the sneak key) or stands. */
    public void setCrouching(boolean crouching) {
        this.crouching = crouching;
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
