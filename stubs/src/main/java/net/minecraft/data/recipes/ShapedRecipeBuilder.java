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

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends BaseRecipeBuilder<ShapedRecipeBuilder> {
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(ItemLike result, int count) {
        super(result);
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
        // Unlike Minecraft, which refuses to define ' ', a space is accepted here, but saving then
        // fails, since spaces are dropped from the used symbols.
        if (key.putIfAbsent(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    /** pattern: one row; ' ' is an empty space */
    public ShapedRecipeBuilder m_126130_(String row) {
        // Rows of differing width are accepted here, while Minecraft's pattern throws
        // IllegalArgumentException for them.
        rows.add(row);
        return this;
    }

    @Override
    public void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        Set<Character> used = String.join("", rows).replace(" ", "").chars().mapToObj(c -> (char) c).collect(Collectors.toSet());
        if (rows.isEmpty() || !used.equals(key.keySet())) throw new IllegalStateException("Pattern and keys of recipe " + id + " do not match");
        save(consumer, id, new ResourceLocation("crafting_shaped"), json -> {
            JsonArray pattern = new JsonArray();
            rows.forEach(pattern::add);
            json.add("pattern", pattern);
            JsonObject keys = new JsonObject();
            key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.m_43942_()));
            json.add("key", keys);
            json.add("result", RecipeBuilder.result(result, count));
        });
    }
}
