// Plain stand-in for Minecraft's FinishedRecipe (a recipe ready to be written as data), written from
// the mods' calls; not Minecraft's code.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    /** serializeRecipeData: the recipe's own fields */
    void m_7917_(JsonObject json);

    /** getId */
    ResourceLocation m_6445_();

    /** getType: the serializer that reads it back */
    RecipeSerializer<?> m_6637_();

    /** serializeAdvancement: null when none */
    JsonObject m_5860_();

    /** getAdvancementId */
    ResourceLocation m_6448_();

    /** The "type" written: the serializer's registry name. */
    default ResourceLocation typeId() {
        return m_6637_().getRegistryName();
    }

    /** serializeRecipe: "type" then the recipe's fields */
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", typeId().toString());
        m_7917_(json);
        return json;
    }
}
