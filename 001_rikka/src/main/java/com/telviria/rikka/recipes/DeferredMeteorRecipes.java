/*
 * Registers the mod's three recipe serializers in a DeferredRegister under the fallenmeteors
 * namespace. It also holds one shared RecipeType object per recipe class, which the recipes return
 * as their type.
 */
package com.telviria.rikka.recipes;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeferredMeteorRecipes {
    /**
     * Entries resolve only after RECIPES has been registered on an event bus. Calling get on these
     * RegistryObjects before then fails.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "fallenmeteors");
    /**
     * Each name here becomes the serializer id fallenmeteors:<name>, which is the value a recipe
     * JSON's type field must carry.
     */
    public static final RegistryObject<RecipeSerializer<?>> SMITHING_STATION_RECIPE_SERIALIZER = RECIPES.register("smithing_station_recipe_serializer", SmithingStationRecipe.Serializer::new);
    public static final RegistryObject<RecipeSerializer<?>> CONSTRUCTION_WORKBENCH_RECIPE_SERIALIZER = RECIPES.register("construction_workbench_recipe_serializer", ConstructionWorkbenchRecipe.Serializer::new);
    public static final RegistryObject<RecipeSerializer<?>> VITAIRITE_IRRADIATOR_RECIPE_SERIALIZER = RECIPES.register("vitairite_irradiator_serializer", VitairiteIrradiatorRecipe.Serializer::new);

    /**
     * These RecipeType instances are not registered here. Each recipe class returns its instance
     * directly from m_6671_, overriding the interface defaults that look a type up by name.
     */
    public static final RecipeType<SmithingStationRecipe> SMITHING_STATION_RECIPE_TYPE = new SmithingStationRecipe.SmithingStationRecipeType();
    /**
     * Recipe lookups use these objects as keys, and the classes do not override equals. Callers
     * must therefore pass these same fields, not new instances.
     */
    public static final RecipeType<ConstructionWorkbenchRecipe> CONSTRUCTION_WORKBENCH_RECIPE_TYPE = new ConstructionWorkbenchRecipe.ConstructionWorkbenchRecipeType();
    public static final RecipeType<VitairiteIrradiatorRecipe> VITAIRITE_IRRADIATOR_RECIPE_TYPE = new VitairiteIrradiatorRecipe.VitairiteIrradiatorRecipeType();
    public static final RecipeType<IrradiatorRecipe> IRRADIATOR_RECIPE_TYPE = new IrradiatorRecipe.VitairiteIrradiatorRecipeType();
}
