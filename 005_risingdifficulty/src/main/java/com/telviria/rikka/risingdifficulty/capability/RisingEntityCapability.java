/*
 * Stores an entity's health and attack bonus counters and exposes them as a Forge capability.
 * getCapability hands out a lazy reference to this same object, and only when the requested
 * capability is INSTANCE. serializeNBT and deserializeNBT save and load both counters under their
 * field names, and write and read just delegate to them.
 */
package com.telviria.rikka.risingdifficulty.capability;

import com.telviria.rikka.risingdifficulty.RisingConfig;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class RisingEntityCapability implements IRisingEntity, ICapabilitySerializable<CompoundTag>{

    public static Capability<IRisingEntity> INSTANCE = CapabilityManager.get(new CapabilityToken<>() {
    });

    /**
     * Built once per object, so every lookup shares the same LazyOptional.
     */
    private final LazyOptional<IRisingEntity> holder = LazyOptional.of(() -> this);
    private int healthBonusInstance;
    private int attackBonusInstance;

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return INSTANCE.orEmpty(cap, holder);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("healthBonusInstance", healthBonusInstance);
        tag.m_128405_("attackBonusInstance", attackBonusInstance);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Assigns the fields directly and skips the setters, so a loaded value above the current
        // maximum is kept until the next set.
        healthBonusInstance = nbt.m_128451_("healthBonusInstance");
        attackBonusInstance = nbt.m_128451_("attackBonusInstance");
    }

    @Override
    public int getHealthBonus() {
        return healthBonusInstance;
    }

    @Override
    public int getAttackBonus() {
        return attackBonusInstance;
    }

    // Bonuses are capped at the configured maximum
    @Override
    public void setHealthBonus(int amount) {
        // This is an upper bound only: with maximum 10 and 10 stored, addHealthBonus computes
        // min(11, 10) = 10 and the value stays put; negative amounts pass through unchanged.
        healthBonusInstance = Math.min(amount, RisingConfig.MAXIMUM_HEALTH_BONUS.get());
    }

    @Override
    public void setAttackBonus(int amount) {
        attackBonusInstance = Math.min(amount, RisingConfig.MAXIMUM_ATTACK_BONUS.get());
    }

    @Override
    public CompoundTag write() {
        return serializeNBT();
    }

    @Override
    public void read(CompoundTag tag) {
        deserializeNBT(tag);
    }

}
