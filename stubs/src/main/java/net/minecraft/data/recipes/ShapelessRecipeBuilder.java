// Plain stand-in for Minecraft's ShapelessRecipeBuilder, written from the mods' calls; not
// Minecraft's code.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonArray;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends BaseRecipeBuilder<ShapelessRecipeBuilder> {
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(ItemLike result, int count) {
        super(result);
        this.count = count;
    }

    /** shapeless(result, count) */
    public static ShapelessRecipeBuilder m_126191_(ItemLike result, int count) {
        // Minecraft's builder also offers shapeless(result) and requires for items and
        // ingredients; here only this counted factory and requires(tag) exist.
        return new ShapelessRecipeBuilder(result, count);
    }

    /** requires(tag) */
    public ShapelessRecipeBuilder m_126182_(Tag<Item> tag) {
        ingredients.add(Ingredient.m_43911_(tag));
        return this;
    }

    @Override
    public void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        save(consumer, id, new ResourceLocation("crafting_shapeless"), json -> {
            JsonArray array = new JsonArray();
            ingredients.forEach(i -> array.add(i.m_43942_()));
            json.add("ingredients", array);
            json.add("result", RecipeBuilder.result(result, count));
        });
    }
}
