// Plain stand-in for Minecraft's ShapedRecipeBuilder, written from the mods' calls; not Minecraft's
// code.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private String group;

    public ShapedRecipeBuilder(ItemLike result, int count) {
        this.result = result.m_5456_();
        this.count = count;
    }

    /** shaped */
    public static ShapedRecipeBuilder m_126116_(ItemLike result) {
        return new ShapedRecipeBuilder(result, 1);
    }

    /** shaped(result, count) */
    public static ShapedRecipeBuilder m_126118_(ItemLike result, int count) {
        return new ShapedRecipeBuilder(result, count);
    }

    /** define(symbol, tag) */
    public ShapedRecipeBuilder m_126121_(Character symbol, Tag<Item> tag) {
        return m_126124_(symbol, Ingredient.m_43911_(tag));
    }

    /** define(symbol, ingredient): once per symbol */
    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
        if (key.putIfAbsent(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    /** pattern: one row; ' ' is an empty space */
    public ShapedRecipeBuilder m_126130_(String row) {
        rows.add(row);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_142409_(String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item getResult() {
        return result;
    }

    @Override
    public void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        Set<Character> used = String.join("", rows).replace(" ", "").chars().mapToObj(c -> (char) c).collect(Collectors.toSet());
        if (rows.isEmpty() || !used.equals(key.keySet())) throw new IllegalStateException("Pattern and keys of recipe " + id + " do not match");
        ResourceLocation advancementId = RecipeBuilder.unlock(advancement, id, result);
        consumer.accept(new Result(id, new ResourceLocation("crafting_shaped"), json -> {
            if (group != null && !group.isEmpty()) json.addProperty("group", group);
            JsonArray pattern = new JsonArray();
            rows.forEach(pattern::add);
            json.add("pattern", pattern);
            JsonObject keys = new JsonObject();
            key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.m_43942_()));
            json.add("key", keys);
            json.add("result", RecipeBuilder.result(result, count));
        }, advancement, advancementId));
    }
}
