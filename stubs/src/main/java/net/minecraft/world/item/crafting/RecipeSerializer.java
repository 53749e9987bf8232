// Plain stand-in for Minecraft's RecipeSerializer (a Forge registry entry): reads a recipe from
// JSON and moves it over the network. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface RecipeSerializer<T extends Recipe<?>> extends IForgeRegistryEntry<RecipeSerializer<?>> {
    /** The game's shaped and shapeless crafting serializers (the mods do not name them). */
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", new ShapedRecipe.Serializer());
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", new ShapelessRecipe.Serializer());
    /** BLASTING_RECIPE */
    SimpleCookingSerializer<BlastingRecipe> f_44092_ = register("blasting", new SimpleCookingSerializer<>(BlastingRecipe::new, 100));

    /** register: the serializer under minecraft:id */
    static <S extends RecipeSerializer<?>> S register(String id, S serializer) {
        serializer.setRegistryName(new ResourceLocation(id));
        ForgeRegistries.RECIPE_SERIALIZERS.register(serializer);
        return serializer;
    }

    /** Loads the interface, so the game's serializers are registered. */
    static void bootstrap() {
    }

    /** fromJson */
    T m_6729_(ResourceLocation id, JsonObject json);

    /** fromNetwork */
    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    /** toNetwork */
    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
