/*
 * Upgrade tiers, each pairing a durability with a multiplier. The multiplier doubles at each step,
 * from 2 for DIAMOND to 32 for NEUTARITE, while durability rises by uneven steps from 512 to 2560.
 */
package com.telviria.rikka.items.tiers;

public enum MeteorUpgradeTiers {
    DIAMOND(512, 2f),
    NETHERITE(768, 4f),
    METEORIUM(1024, 8f),
    VULCANIUM(1536, 16f),
    NEUTARITE(2560, 32f);


    int durability;
    float multiplier;

    MeteorUpgradeTiers(int durability, float multiplier) {
        this.durability = durability;
        this.multiplier = multiplier;
    }

    public float getMultiplier() {
        return multiplier;
    }

    public int getDurability() {
        return durability;
    }
}
