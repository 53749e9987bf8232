// Plain stand-in for Minecraft's SimpleCookingRecipeBuilder (smelting, blasting...), written from the
// mods' calls; not Minecraft's code.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SimpleCookingSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final SimpleCookingSerializer<?> serializer;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private String group;

    private SimpleCookingRecipeBuilder(ItemLike result, Ingredient ingredient, float experience, int cookingTime, SimpleCookingSerializer<?> serializer) {
        this.result = result.m_5456_();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    /** cooking(ingredient, result, experience, cookingTime, serializer) */
    public static SimpleCookingRecipeBuilder m_126248_(Ingredient ingredient, ItemLike result, float experience, int cookingTime, SimpleCookingSerializer<?> serializer) {
        return new SimpleCookingRecipeBuilder(result, ingredient, experience, cookingTime, serializer);
    }

    @Override
    public SimpleCookingRecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override
    public SimpleCookingRecipeBuilder m_142409_(String group) {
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
        consumer.accept(new Result(id, serializer.getRegistryName(), json -> {
            if (group != null && !group.isEmpty()) json.addProperty("group", group);
            json.add("ingredient", ingredient.m_43942_());
            json.addProperty("result", result.getRegistryName().toString());
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
        }, advancement, advancementId));
    }
}
