// Plain stand-in for Minecraft's AdvancementRewards (here: recipes unlocked), written from the mods'
// calls; not Minecraft's code.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only unlocked recipes, unlike Minecraft's rewards, which also carry experience, loot and a
 * function.
 */
public class AdvancementRewards {
    private final List<ResourceLocation> recipes;

    AdvancementRewards(List<ResourceLocation> recipes) {
        this.recipes = recipes;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (!recipes.isEmpty()) {
            JsonArray array = new JsonArray();
            recipes.forEach(r -> array.add(r.toString()));
            json.add("recipes", array);
        }
        return json;
    }

    public static class Builder {
        private final List<ResourceLocation> recipes = new ArrayList<>();

        /** recipe: rewards unlock this recipe */
        public static Builder m_10009_(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe);
            return builder;
        }

        public AdvancementRewards build() {
            return new AdvancementRewards(List.copyOf(recipes));
        }
    }
}
