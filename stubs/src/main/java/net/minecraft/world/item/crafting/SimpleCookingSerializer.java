// Plain stand-in for Minecraft's SimpleCookingSerializer: reads and writes a cooking recipe.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SimpleCookingSerializer<T extends AbstractCookingRecipe> extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<T> {
    private final CookieBaker<T> factory;
    private final int defaultCookingTime;

    public SimpleCookingSerializer(CookieBaker<T> factory, int defaultCookingTime) {
        this.factory = factory;
        this.defaultCookingTime = defaultCookingTime;
    }

    /** fromJson: group, ingredient, result (an item id or an object), experience, cookingtime */
    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        String group = GsonHelper.m_13851_(json, "group", "");
        Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
        // A missing "result" member makes get return null, so this line throws
        // NullPointerException, where Forge's serializer throws JsonSyntaxException.
        ItemStack result = json.get("result").isJsonObject() ? ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"))
                : ShapedRecipe.itemFromId(GsonHelper.m_13906_(json, "result"));
        return factory.m_44353_(id, group, ingredient, result, GsonHelper.m_13820_(json, "experience", 0),
                GsonHelper.m_13824_(json, "cookingtime", defaultCookingTime));
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        String group = buffer.m_130277_();
        Ingredient ingredient = Ingredient.m_43940_(buffer);
        ItemStack result = buffer.m_130267_();
        return factory.m_44353_(id, group, ingredient, result, buffer.readFloat(), buffer.m_130242_());
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, T recipe) {
        buffer.m_130070_(recipe.group);
        recipe.ingredient.m_43923_(buffer);
        buffer.m_130055_(recipe.result);
        buffer.writeFloat(recipe.experience);
        buffer.m_130130_(recipe.cookingTime);
    }

    public interface CookieBaker<T extends AbstractCookingRecipe> {
        /** create */
        T m_44353_(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
