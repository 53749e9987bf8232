// Plain stand-in for Minecraft's ShapelessRecipeBuilder, written from the mods' calls; not
// Minecraft's code.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonArray;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private String group;

    public ShapelessRecipeBuilder(ItemLike result, int count) {
        this.result = result.m_5456_();
        this.count = count;
    }

    /** shapeless(result, count) */
    public static ShapelessRecipeBuilder m_126191_(ItemLike result, int count) {
        return new ShapelessRecipeBuilder(result, count);
    }

    /** requires(tag) */
    public ShapelessRecipeBuilder m_126182_(Tag<Item> tag) {
        ingredients.add(Ingredient.m_43911_(tag));
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_142409_(String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item getResult() {
        return result;
    }

    @Override
    public void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        ResourceLocation advancementId = RecipeBuilder.unlock(advancement, id, result);
        consumer.accept(new Result(id, new ResourceLocation("crafting_shapeless"), json -> {
            if (group != null && !group.isEmpty()) json.addProperty("group", group);
            JsonArray array = new JsonArray();
            ingredients.forEach(i -> array.add(i.m_43942_()));
            json.add("ingredients", array);
            json.add("result", RecipeBuilder.result(result, count));
        }, advancement, advancementId));
    }
}
