// Plain stand-in for Minecraft's ShapelessRecipe: ingredients in any slots make its result, read
// from "ingredients" and "result". Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** m_6423_ getId, m_6076_ getGroup, m_7527_ getIngredients, m_8043_ getResultItem */
public record ShapelessRecipe(ResourceLocation m_6423_, String m_6076_, NonNullList<Ingredient> m_7527_, ItemStack m_8043_)
        implements Recipe<Container> {
    /** matches: each stack of the container takes an ingredient of its own, and none is left over */
    @Override
    public boolean m_5818_(Container container, Level level) {
        List<Ingredient> left = new ArrayList<>(m_7527_);
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            // Greedy matching: each stack takes the first remaining ingredient that accepts it,
            // and that choice is never undone. Two overlapping ingredients can therefore reject a
            // grid that Minecraft accepts, because Minecraft searches for a full one-to-one
            // pairing of stacks and ingredients.
            if (!stack.m_41619_() && !left.remove(left.stream().filter(in -> in.test(stack)).findFirst().orElse(null))) return false;
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack m_5874_(Container container) {
        return m_8043_.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width * height >= m_7527_.size();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.SHAPELESS_RECIPE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.CRAFTING;
    }

    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ShapelessRecipe> {
        /** fromJson: empty ingredients are dropped; at least one must remain */
        @Override
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (JsonElement e : GsonHelper.m_13933_(json, "ingredients")) {
                Ingredient ingredient = Ingredient.m_43917_(e);
                if (!ingredient.m_43947_()) ingredients.add(ingredient);
            }
            // Only an empty list is refused here. Minecraft's serializer also throws when there
            // are more ingredients than a 3 by 3 grid holds.
            if (ingredients.isEmpty()) throw new JsonSyntaxException("No ingredients for shapeless recipe");
            return new ShapelessRecipe(id, GsonHelper.m_13851_(json, "group", ""), ingredients, ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result")));
        }

        @Override
        public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            String group = buffer.m_130277_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(buffer.m_130242_(), Ingredient.f_43901_);
            ingredients.replaceAll(i -> Ingredient.m_43940_(buffer));
            return new ShapelessRecipe(id, group, ingredients, buffer.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ShapelessRecipe recipe) {
            buffer.m_130070_(recipe.m_6076_).m_130130_(recipe.m_7527_.size());
            recipe.m_7527_.forEach(i -> i.m_43923_(buffer));
            buffer.m_130055_(recipe.m_8043_);
        }
    }
}
