/*
 * Defaults for smithing station recipes, where a failed type lookup throws through orElseThrow.
 * SmithingStationRecipe overrides m_8004_ and m_6671_, so of these defaults it inherits only
 * m_5598_.
 */
package com.telviria.rikka.recipes;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public interface ISmithingStationRecipe extends Recipe<Container> {
    ResourceLocation RESOURCE_LOCATION = new ResourceLocation("fallenmeteors", "smithing_station_recipe");

    default RecipeType<?> m_6671_() {
        return Registry.f_122864_.m_6612_(RESOURCE_LOCATION).orElseThrow();
    }

    default boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    default boolean m_5598_() {
        return true;
    }
}
