/*
 * Defines the mod's Forge configuration. A static initializer registers each setting on one
 * ForgeConfigSpec.Builder with a key, a description and a default, plus an allowed range for
 * numbers. It keeps each returned value handle in a public static final field and then builds SPEC
 * from the same builder. The settings cover entity health and damage multipliers, inputs to the
 * difficulty value, player bonus sizes and limits, drop chances and counts for two items, the
 * health attribute operation, and a list of damage-scaling strings made by buildDamageSource.
 */
package com.telviria.rikka.risingdifficulty;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Has only static members. Every field is assigned exactly once in the static block below, so all
 * handles exist as soon as the class is first loaded.
 */
public class RisingConfig
{
    /**
     * The finished specification that all of the handles below were registered on. It is assigned
     * last, after every define call.
     */
    public static final ForgeConfigSpec SPEC;
    // Config vars
    public static final ForgeConfigSpec.DoubleValue MAX_HEALTH_OVERALL_MODIFIER; // Overall health multiplier of entities
    public static final ForgeConfigSpec.DoubleValue MAX_DAMAGE_OVERALL_MODIFIER; // Overall damage multiplier of entities
    public static final ForgeConfigSpec.DoubleValue DIFFICULTY_MODIFIER_MULTIPLIER; // The difficulty of the server is multiplied by this value
    public static final ForgeConfigSpec.DoubleValue DIFFICULTY_MODIFIER_BASE; // The base difficulty multiplier that is always present
    public static final ForgeConfigSpec.DoubleValue MOON_MODIFIER; // The current phase of the moon is multiplied by this modifier
    public static final ForgeConfigSpec.DoubleValue GAMETIME_MODIFIER; // The current gametime difficulty of the world divided by this value.
    public static final ForgeConfigSpec.IntValue GAMETIME_MAX_DAYS; // The maximum difficulty that gametime modifier can contribute
    public static final ForgeConfigSpec.IntValue PLAYER_HEALTH_BONUS; // How much to increment the health by
    public static final ForgeConfigSpec.DoubleValue PLAYER_ATTACK_BONUS; // How much to increment the damage by
    public static final ForgeConfigSpec.IntValue MAXIMUM_HEALTH_BONUS; // The maximum amount of times the hollowedheart item can be used
    public static final ForgeConfigSpec.IntValue MAXIMUM_ATTACK_BONUS; // The maximum amount of times the uncannyblade item can be used
    public static final ForgeConfigSpec.DoubleValue MAXIMUM_XP_MODIFIER; // Contributes the xp modifier when max difficulty is attained.
    public static final ForgeConfigSpec.DoubleValue PLAYER_HEALTH_REGEN_SCALE; // How much the max health affects the regeneration of the player. This means higher max health = more regeneration
    public static final ForgeConfigSpec.BooleanValue SHOULD_INCLUDE_NONENEMIES; // true to allow friendlies to also be affected by rising difficulty
    // Loot table
    public static final ForgeConfigSpec.DoubleValue HOLLOWED_HEART_DROP_CHANCE;
    public static final ForgeConfigSpec.DoubleValue UNCANNY_BLADE_DROP_CHANCE; // UNCANNY BLADE
    public static final ForgeConfigSpec.DoubleValue HOLLOWED_HEART_LOOTING_INCREASE;
    public static final ForgeConfigSpec.DoubleValue UNCANNY_BLADE_LOOTING_INCREASE;
    public static final ForgeConfigSpec.IntValue HOLLOWED_HEART_DROP_COUNT;
    public static final ForgeConfigSpec.BooleanValue HOLLOWED_HEART_DROP_RANDOMIZED;
    public static final ForgeConfigSpec.IntValue UNCANNY_BLADE_DROP_COUNT;
    public static final ForgeConfigSpec.BooleanValue UNCANNY_BLADE_DROP_RANDOMIZED;
    // value descriptors
    public static final ForgeConfigSpec.ConfigValue<AttributeModifier.Operation> HEALTH_ATTRIBUTE_OPERATION;
    /**
     * Holds strings in the form "name:value". The default entries are produced by
     * buildDamageSource, and only the String type of each element is checked.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> NONENTITY_DAMAGE_SCALING;

    /**
     * The order of statements matters: each define call registers a key on the shared builder, and
     * build() at the end freezes that set. A setting defined after the build() line would not
     * belong to SPEC.
     */
    static
    {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Rising Difficulty Config");
        // The 0.01 minimum keeps both overall multipliers strictly positive, so no configured
        // value can scale entity health or damage down to zero.
        MAX_HEALTH_OVERALL_MODIFIER = builder
                .comment("Overall Health Multiplier of entities")
                .defineInRange("overallHealthModifier", 0.5D, 0.01D, Double.MAX_VALUE);
        MAX_DAMAGE_OVERALL_MODIFIER = builder
                .comment("Overall Damage Multiplier of entities")
                .defineInRange("overallDamageModifier", 0.75D, 0.01D, Double.MAX_VALUE);
        // Both difficulty settings allow 0. A base of 0 with an amplifier of 0.5 on Hard (3)
        // leaves only the 1.5 from the amplifier term.
        DIFFICULTY_MODIFIER_MULTIPLIER = builder
                .comment("Difficulty Multiplier. This is multiplied by the game's current difficulty. Difficulty to number convertion: Easy = 1, Normal = 2, Hard = 3.")
                .defineInRange("gameDifficultyModifierAmplifier", 0.5D, 0D, Double.MAX_VALUE);
        DIFFICULTY_MODIFIER_BASE = builder
                .comment("The base difficulty multiplier that is always present regardless of the difficulty multiplier")
                .defineInRange("gameDifficultyModifierBase", 0.5D, 0D, Double.MAX_VALUE);
        MOON_MODIFIER = builder
                .comment("This is multiplied by the current phase of the moon, with full moon being 8 and new moon being 0.")
                .defineInRange("moonPhaseModifier", 0.125D, 0D, Double.MAX_VALUE);
        // The 0.001 lower bound keeps this value strictly positive, so it can never be zero. Its
        // description says smaller values speed up difficulty growth.
        GAMETIME_MODIFIER = builder
                .comment("Determines how fast game time difficulty increases. The lower the value is, the faster the difficulty increases.")
                .defineInRange("gameTimeModifier", 20D, 0.001D, Double.MAX_VALUE);
        // An integer cap on the game-time contribution. A value of 0 is allowed by the range.
        GAMETIME_MAX_DAYS = builder
                .comment("This is the maximum difficulty that a world time can contribute")
                .defineInRange("gameTimeMaxModifier", 4, 0, Integer.MAX_VALUE);
        // This is a double setting, but its upper bound is Float.MAX_VALUE, so any accepted value
        // also fits in a float.
        MAXIMUM_XP_MODIFIER = builder
                .comment("This is the xp bonus when at MAXIMUM (hardest) difficulty.")
                .defineInRange("maxXPBonus", 10.0D, 0.0D, Float.MAX_VALUE);

        PLAYER_HEALTH_BONUS = builder
                .comment("This is the health 'per bonus' granted to the player.")
                .defineInRange("playerHealthBonus", 2, 0, Integer.MAX_VALUE);
        PLAYER_ATTACK_BONUS = builder
                .comment("This is the damage 'per bonus' granted to the player.")
                .defineInRange("playerDamageOutputBonus", 0.1D, 0D, Double.MAX_VALUE);
        // This is the only player setting bounded above at 1.0. The range is 0.0 to 1.0, and its
        // description gives 0 as the way to turn regeneration scaling off.
        PLAYER_HEALTH_REGEN_SCALE = builder
                .comment("This helps the player health regeneration scale based on their max value. The lower the value is, the lesser the scaling of healing would be. Set to zero to disable health regen scaling")
                .defineInRange("playerHealthRegenScale", 1.0D, 0.0D, 1.0D);
        // Both use limits are integer counts starting at 0. The defaults allow 990 hollowed heart
        // uses and 50 uncanny blade uses.
        MAXIMUM_HEALTH_BONUS = builder
                .comment("This is the maximum health granted to the player. This is in full heart.")
                .defineInRange("playerMaxHealthBonusUse", 990, 0, Integer.MAX_VALUE);
        MAXIMUM_ATTACK_BONUS = builder
                .comment("This is the maximum amount of times the uncanny sword can be used")
                .defineInRange("playerMaxDamageBonusUse", 50, 0, Integer.MAX_VALUE);

        // Chances use a 0 to 100 scale, so the default of 5.0 reads as five in a hundred. Each
        // looting increase shares the same bounds and defaults to 1.0 per level.
        UNCANNY_BLADE_DROP_CHANCE = builder
                .comment("Chance to drop uncanny blade from any mobs.")
                .defineInRange("uncannyBladeDropChance", 5.0D, 0, 100);
        HOLLOWED_HEART_DROP_CHANCE = builder
                .comment("Chance to drop hollowed heart from any mobs.")
                .defineInRange("hollowedHeartDropChance", 5.0D, 0, 100);
        UNCANNY_BLADE_LOOTING_INCREASE = builder
                .comment("Increases the drop chance of uncanny blade per looting level.")
                .defineInRange("uncannyBladeLootingChance", 1.0D, 0, 100);
        HOLLOWED_HEART_LOOTING_INCREASE = builder
                .comment("Increases the drop chance of hollowed heart per looting level.")
                .defineInRange("hollowedHeartLootingChance", 1.0D, 0, 100);
        // Counts are limited to 1 through 64, so a drop is always at least one item and never more
        // than 64.
        HOLLOWED_HEART_DROP_COUNT = builder
                .comment("How many hollowed hearts can be dropped.")
                .defineInRange("hollowedHeartDropCount", 1, 1, 64);
        UNCANNY_BLADE_DROP_COUNT = builder
                .comment("How many uncanny blade can be dropped")
                .defineInRange("uncannyBladeDropCount", 1, 1, 64);
        // These two flags pair with the count settings above. The descriptions say that true
        // randomizes the count instead of using the fixed value.
        HOLLOWED_HEART_DROP_RANDOMIZED = builder
                .comment("True to make hollowed heart drop count be randomized instead of fixed")
                .define("hollowedHeartDropCountRandomized", false);
        UNCANNY_BLADE_DROP_RANDOMIZED = builder
                .comment("True to make uncanny blade drop count be randomized instead of fixed")
                .define("uncannyBladeDropCountRandomized", false);

        // defineEnum limits the stored value to the constants of AttributeModifier.Operation, and
        // ADDITION is the default.
        HEALTH_ATTRIBUTE_OPERATION = builder
                .comment("The operation of the attribute used by hollowed heart. The ONLY valid values are: ADDITION, MULTIPLY_BASE, and MULTIPLY_TOTAL")
                .defineEnum("healthAttributeOperation", AttributeModifier.Operation.ADDITION);
        SHOULD_INCLUDE_NONENEMIES = builder
                .comment("Allows friendly mobs to be affected by rising difficulty buff.")
                .define("allowFriendlyScale",false);
        // The default list has seventeen entries: sixteen use a scale of 3 and one uses 10. The
        // validator only checks that each element is a String; it does not check the "name:value"
        // format.
        NONENTITY_DAMAGE_SCALING = builder
                .comment("This scales damage that doesn't have a source. Scales based on current_difficulty/highest_difficulty * the value provided. Format is damageName:damageValue")
                .defineList("nonMobDamageScaler", Arrays.asList(
                    buildDamageSource(DamageSource.f_19307_,3),
                    buildDamageSource(DamageSource.f_19305_,3),
                    buildDamageSource(DamageSource.f_146701_,3),
                    buildDamageSource(DamageSource.f_19324_,3),
                    buildDamageSource(DamageSource.f_19314_,3),
                    buildDamageSource(DamageSource.f_19315_,3),
                    buildDamageSource(DamageSource.f_19316_,3),
                    buildDamageSource(DamageSource.f_19321_,3),
                    buildDamageSource(DamageSource.f_19311_,3),
                    buildDamageSource(DamageSource.f_19322_,3),
                    buildDamageSource(DamageSource.f_19309_,3),
                    buildDamageSource(DamageSource.f_19306_,10),
                    buildDamageSource(DamageSource.f_146702_,3),
                    buildDamageSource(DamageSource.f_19310_,3),
                    buildDamageSource(DamageSource.f_19325_,3),
                    buildDamageSource(DamageSource.f_19320_,3),
                    buildDamageSource(DamageSource.f_19312_,3)
                ),
                o -> o instanceof String);

        // Builds SPEC from every key registered above. This must run after the last define.
        SPEC = builder.build();
    }
    /**
     * Formats one entry for NONENTITY_DAMAGE_SCALING. It is called during static initialization,
     * so it must not depend on any of this class's config fields.
     */
    public static String buildDamageSource(DamageSource src, float val)
    {
        // val is a float, so Java's string conversion always adds a decimal part. For example, a
        // val of 3 gives a suffix of ":3.0" and a val of 10 gives ":10.0", placed after the string
        // that m_19385_ returns.
        return src.m_19385_() + ":" + val;
    }
}
