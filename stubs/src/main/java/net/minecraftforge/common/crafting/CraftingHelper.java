// Plain stand-in for Forge's CraftingHelper: reading an ingredient from JSON. Written from the
// mods' calls; not Forge's code.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;

import net.minecraft.world.item.crafting.Ingredient;

public class CraftingHelper {
    /** An object (item or tag) or a non-empty array of them; anything else throws. */
    public static Ingredient getIngredient(JsonElement json) {
        return Ingredient.m_43917_(json);
    }
}
