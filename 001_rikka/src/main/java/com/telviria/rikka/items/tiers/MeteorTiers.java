/*
 * Creates the three tool tiers as static ForgeTier values and registers them with
 * TierSortingRegistry at class initialization. METEORIUM sorts after netherite, and FREEZERIUM and
 * VULCANIUM both sort after METEORIUM. Each tier names a block tag built from its NEEDS_ constant
 * and lazily supplies a repair ingredient from MeteorItems. TOOL_REGISTRY pairs names with tiers,
 * but it is filled only by the constructor. TierBuilder separately produces unregistered Tier
 * objects from raw numbers.
 */
package com.telviria.rikka.items.tiers;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.items.MeteorItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

import oshi.util.tuples.Pair;

public class MeteorTiers {
    /**
     * Suffixes passed to RegistryHelper.forge to name the block tag that each tier's ForgeTier is
     * given.
     */
    public static final String NEEDS_METEORIUM = "needs_meteorium_tool";
    public static final String NEEDS_FREEZERIUM = "needs_freezerium_tool";
    public static final String NEEDS_VULCANIUM = "needs_vulcanium_tool";

    /**
     * Appends the three pairs on each construction, so the list holds them once for every instance
     * created. Static initialization has already run by then, so the tiers are non-null here.
     */
    public MeteorTiers(){
        TOOL_REGISTRY.add(new Pair<>("meteorium", METEORIUM));
        TOOL_REGISTRY.add(new Pair<>("freezerium", FREEZERIUM));
        TOOL_REGISTRY.add(new Pair<>("vulcanium", VULCANIUM));
    }

    /**
     * Must stay declared above FREEZERIUM and VULCANIUM. Static fields initialize in textual
     * order, so their List.of(METEORIUM) would otherwise read null, and List.of throws on null.
     */
    public final static Tier METEORIUM = TierSortingRegistry.registerTier(
            new ForgeTier(6, 3889, 18f, 7f, 23, BlockTags.createOptional(RegistryHelper.forge(NEEDS_METEORIUM)), () -> {
                // The supplier reads MeteorItems only when invoked, so the ingot item need not
                // exist while this class initializes.
                return Ingredient.m_43929_(MeteorItems.METEORIUM_INGOT);
            }), RegistryHelper.create("meteorium"), List.of(Tiers.NETHERITE), new ArrayList<>()
    );

    /**
     * Same level as METEORIUM but fewer uses (3554 against 3889), higher speed (27 against 18) and
     * higher enchantability (29 against 23).
     */
    public final static Tier FREEZERIUM = TierSortingRegistry.registerTier(
            new ForgeTier(6, 3554, 27f, 8f, 29, BlockTags.createOptional(RegistryHelper.forge(NEEDS_FREEZERIUM)), () -> {
            return Ingredient.m_43929_(MeteorItems.FREEZERIUM_INGOT);
        }), RegistryHelper.create("freezerium"), List.of(METEORIUM), new ArrayList<>()
    );

    /**
     * Shares FREEZERIUM's speed and damage but has the most uses, 4156, and enchantability 26.
     * Both tiers list only METEORIUM as "after" and nothing as "before", so no order between them
     * is set here.
     */
    public final static Tier VULCANIUM = TierSortingRegistry.registerTier(
            new ForgeTier(6, 4156, 27f, 8f, 26, BlockTags.createOptional(RegistryHelper.forge(NEEDS_VULCANIUM)), () -> {
                return Ingredient.m_43929_(MeteorItems.VULCANIUM_INGOT);
            }), RegistryHelper.create("vulcanium"), List.of(METEORIUM), new ArrayList<>()
    );

    /**
     * Declared after the tiers and starts empty; entries appear only once a MeteorTiers instance
     * is built.
     */
    public static final List<Pair<String, Tier>> TOOL_REGISTRY = new ArrayList<>();

    public static class TierBuilder {
        /**
         * Returns an anonymous Tier that serves the captured arguments unchanged. Unlike the
         * constants above, it is not passed to TierSortingRegistry, and m_6282_ hands back the
         * same Ingredient object on every call.
         */
        public static Tier build(final int level, final int uses, final float speed,
                                 final float damage, final int enchantability,
                                 final Ingredient repair) {
            return new Tier() {
                @Override
                public int m_6609_() {
                    return uses;
                }

                @Override
                public float m_6624_() {
                    return speed;
                }

                @Override
                public float m_6631_() {
                    return damage;
                }

                @Override
                public int m_6604_() {
                    return level;
                }

                @Override
                public int m_6601_() {
                    return enchantability;
                }

                @Override
                public Ingredient m_6282_() {
                    return repair;
                }
            };
        }
    }
}
