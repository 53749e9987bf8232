// Plain stand-in for Minecraft's RecipeSerializer (a Forge registry entry): reads a recipe from
// JSON and moves it over the network. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface RecipeSerializer<T extends Recipe<?>> extends IForgeRegistryEntry<RecipeSerializer<?>> {
    /** BLASTING_RECIPE */
    SimpleCookingSerializer<BlastingRecipe> f_44092_ = SimpleCookingSerializer.named("blasting", new SimpleCookingSerializer<>(BlastingRecipe::new, 100));

    /** fromJson */
    T m_6729_(ResourceLocation id, JsonObject json);

    /** fromNetwork */
    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    /** toNetwork */
    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
