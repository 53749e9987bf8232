package com.telviria.rikka.dietarystatistics;

import net.minecraftforge.common.ForgeConfigSpec;

public class ServerConfig {
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.IntValue FOOD_ATTRIBUTE;
	public static final ForgeConfigSpec.IntValue STARTING_FOOD;
	public static final ForgeConfigSpec.DoubleValue EXHAUSTION_IMPACT;
	public static final ForgeConfigSpec.DoubleValue STARTING_SATURATION;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		builder.comment("Config of Dietary Statistics");


		// Default cap 40, double the attribute's own base of 20. New players get it through
		// FoodAttributeEvent.setFoodStatistics.
		FOOD_ATTRIBUTE= builder
				.comment("The default player's food attribute")
				.defineInRange("foodAttribute", 40, 0, Integer.MAX_VALUE);
		STARTING_FOOD= builder
				.comment("The starting food of a player. Can be more than the default player's food attribute.")
				.defineInRange("startingFood", 40, 0, Integer.MAX_VALUE);
		// The lower bound 0.01 keeps exhaustion from being switched off. Float.MAX_VALUE is the
		// upper bound because the value is narrowed to float.
		EXHAUSTION_IMPACT=builder
				.comment("This is multiplied by the exhaustion you recieve through doing actions such as mining or running.")
				.defineInRange("exhaustionModifier", 2.0, 0.01, Float.MAX_VALUE);
		// Saturation given to new players, at least 5.0, narrowed to float when applied.
		STARTING_SATURATION=builder
				.comment("The starting saturation of a player. Can be more than the default starting saturation level.")
				.defineInRange("startingSaturation", 20.0, 5.0, Float.MAX_VALUE);
		SPEC = builder.build();
	}
}
