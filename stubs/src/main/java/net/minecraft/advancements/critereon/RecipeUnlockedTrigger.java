// Plain stand-in for Minecraft's RecipeUnlockedTrigger, written from the mods' calls; not
// Minecraft's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    /** unlocked: met once the recipe is known */
    public static TriggerInstance m_63728_(ResourceLocation recipe) {
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", recipe.toString());
        return new TriggerInstance(conditions);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance(JsonObject conditions) {
            super(new ResourceLocation("recipe_unlocked"), conditions);
        }
    }
}
