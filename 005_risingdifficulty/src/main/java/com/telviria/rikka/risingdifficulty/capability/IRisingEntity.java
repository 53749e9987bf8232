/*
 * Contract for an entity's integer health and attack bonuses with tag-based write and read; the
 * default add methods go through the setters, so any cap an implementation applies also limits
 * every increment.
 */
package com.telviria.rikka.risingdifficulty.capability;

import net.minecraft.nbt.CompoundTag;

public interface IRisingEntity {
    int getHealthBonus();
    int getAttackBonus();
    default void addHealthBonus(int amount){
        setHealthBonus(getHealthBonus() + amount);
    }
    default void addAttackBonus(int amount){
        setAttackBonus(getAttackBonus() + amount);
    }
    default void addHealthBonus(){
        setHealthBonus(getHealthBonus() + 1);
    }
    default void addAttackBonus(){
        setAttackBonus(getAttackBonus() + 1);
    }
    CompoundTag write();
    void read(CompoundTag tag);
    void setHealthBonus(int amount);
    void setAttackBonus(int amount);
}
