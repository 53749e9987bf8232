/*
 * Static home for the mod's recipe serializers and recipe types. The two serializers are queued on
 * the RECIPES DeferredRegister under the "fallenmeteors" namespace. They exist only once that
 * register has been attached to the event bus and has fired. The two RecipeType fields are plain
 * instances made when the class loads, not entries of that register.
 */
package com.telviria.rikka.items;

import com.telviria.rikka.recipes.ConstructionWorkbenchRecipe;
import com.telviria.rikka.recipes.SmithingStationRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeferredMeteorRecipes
{
	public static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "fallenmeteors");
	
	/**
	 * Each supplier builds a new serializer only when registration runs; until then the
	 * RegistryObject has nothing to return.
	 */
	public static final RegistryObject<RecipeSerializer<?>> SMITHING_STATION_RECIPE_SERIALIZER = RECIPES.register("smithing_station_recipe_serializer", SmithingStationRecipe.Serializer::new);
	
	public static final RegistryObject<RecipeSerializer<?>> CONSTRUCTION_WORKBENCH_RECIPE_SERIALIZER = RECIPES.register("construction_workbench_recipe_serializer", ConstructionWorkbenchRecipe.Serializer::new);

	public static final RecipeType<SmithingStationRecipe> SMITHING_STATION_RECIPE_TYPE = new SmithingStationRecipe.SmithingStationRecipeType();

	public static final RecipeType<ConstructionWorkbenchRecipe> CONSTRUCTION_WORKBENCH_RECIPE_TYPE = new ConstructionWorkbenchRecipe.ConstructionWorkbenchRecipeType();
}
