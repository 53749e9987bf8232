// Plain stand-in for Minecraft's RecipeType: an identity key grouping recipes. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;

public interface RecipeType<T extends Recipe<?>> {
    /** The game's crafting type, of shaped and shapeless recipes (the mods do not name it). */
    RecipeType<Recipe<Container>> CRAFTING = m_44119_("crafting");
    /** BLASTING */
    RecipeType<BlastingRecipe> f_44109_ = m_44119_("blasting");

    /** register: a type named minecraft:id, put in the recipe type registry */
    static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
        ResourceLocation name = new ResourceLocation(id);
        return Registry.m_122965_(Registry.f_122864_, name, new RecipeType<T>() {
            @Override
            public String toString() {
                return name.toString();
            }
        });
    }
}
