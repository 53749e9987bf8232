/*
 * Builds the common config spec read on the server side. FOOD_ATTRIBUTE supplies the default of
 * the registered food attribute. STARTING_FOOD and STARTING_SATURATION are applied on first login
 * and on every respawn. EXHAUSTION_IMPACT scales exhaustion in ImprovedFoodStats.
 */
package com.telviria.rikka.dietarystatistics;

import net.minecraftforge.common.ForgeConfigSpec;

public class ServerConfig
{

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue FOOD_ATTRIBUTE;

    public static final ForgeConfigSpec.IntValue STARTING_FOOD;

    public static final ForgeConfigSpec.DoubleValue EXHAUSTION_IMPACT;

    public static final ForgeConfigSpec.DoubleValue STARTING_SATURATION;

    static
    {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Config of Dietary Statistics");

        // This is the attribute's default value, so it sets the food cap for players without other
        // modifiers.
        FOOD_ATTRIBUTE = builder.comment("The default player's food attribute").
                defineInRange("foodAttribute", 40, 0, Integer.MAX_VALUE);

        STARTING_FOOD = builder.comment("The starting food of a player. Can be more than the default player's food attribute.").
                defineInRange("startingFood", 40, 0, Integer.MAX_VALUE);

        // The value is converted to float at use, so the upper bound is Float.MAX_VALUE; 0 stops
        // exhaustion from accumulating.
        EXHAUSTION_IMPACT = builder.comment("This is multiplied by the exhaustion you recieve through doing actions such as mining or running.")
                .defineInRange("exhaustionModifier", 2.0, 0.0, Float.MAX_VALUE);

        // The lower bound is 5, so a player never starts or respawns with less than 5 saturation
        // from this setting.
        STARTING_SATURATION = builder.comment("The starting saturation of a player. Can be more than the default starting saturation level.")
                .defineInRange("startingSaturation", 20.0, 5, Float.MAX_VALUE);

        SPEC = builder.build();
    }

}
