// Plain stand-in for Minecraft's SimpleCookingRecipeBuilder (smelting, blasting...), written from the
// mods' calls; not Minecraft's code.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SimpleCookingSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends BaseRecipeBuilder<SimpleCookingRecipeBuilder> {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final SimpleCookingSerializer<?> serializer;

    private SimpleCookingRecipeBuilder(ItemLike result, Ingredient ingredient, float experience, int cookingTime, SimpleCookingSerializer<?> serializer) {
        super(result);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    /** cooking(ingredient, result, experience, cookingTime, serializer) */
    public static SimpleCookingRecipeBuilder m_126248_(Ingredient ingredient, ItemLike result, float experience, int cookingTime, SimpleCookingSerializer<?> serializer) {
        // Minecraft's builder also has smelting and blasting shortcuts beside this factory; here
        // only cooking exists, and it takes the serializer directly.
        return new SimpleCookingRecipeBuilder(result, ingredient, experience, cookingTime, serializer);
    }

    @Override
    public void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        save(consumer, id, serializer.getRegistryName(), json -> {
            json.add("ingredient", ingredient.m_43942_());
            json.addProperty("result", result.getRegistryName().toString());
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
        });
    }
}
