/*
 * Defaults for construction workbench recipes. m_8004_ and m_5598_ always return true, and the
 * type is found by looking up RESOURCE_LOCATION in Registry.f_122864_. Optional.get throws if
 * nothing is registered under that name.
 */
package com.telviria.rikka.recipes;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public interface IConstructionWorkbenchRecipe extends Recipe<Container> {
    ResourceLocation RESOURCE_LOCATION = new ResourceLocation("fallenmeteors", "construction_workbench_recipe");

    default RecipeType<?> m_6671_() {
        return Registry.f_122864_.m_6612_(RESOURCE_LOCATION).get();
    }

    default boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    default boolean m_5598_() {
        return true;
    }
}
