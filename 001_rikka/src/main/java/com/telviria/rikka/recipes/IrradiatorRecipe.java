/*
 * Defines a sixteen-slot irradiator recipe and the serializer that builds it from JSON or from a
 * network buffer and writes it back. Parsing fills a fixed list of sixteen ingredients, resolves
 * the result stack, applies defaults for experience and cooking time, then hands every value to a
 * factory so subclasses can be produced. Matching tests each stored ingredient against the
 * container entry at the same index. The buffer write order must mirror the read order exactly:
 * group, sixteen ingredients, result, experience, cooking time.
 */
package com.telviria.rikka.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class IrradiatorRecipe implements IIrradiatorRecipe
{

    protected final RecipeType<?> type;
    protected final ResourceLocation id;
    protected final String group;

    protected final NonNullList<Ingredient> ingredients;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;

    public IrradiatorRecipe(ResourceLocation pId, String pGroup, NonNullList<Ingredient> pIngredient, ItemStack pResult, float pExperience, int pCookingTime) {
        // The type is fixed here, so every instance reports the irradiator type whichever
        // serializer built it.
        this.type = DeferredMeteorRecipes.IRRADIATOR_RECIPE_TYPE;
        this.id = pId;
        this.group = pGroup;
        this.ingredients = pIngredient;
        this.result = pResult;
        this.experience = pExperience;
        this.cookingTime = pCookingTime;
    }

    public boolean m_5818_(Container pInv, Level pLevel) {
        // Ingredient i is tested against container entry i; once one test fails, && skips the
        // remaining tests and false is returned. Container entries past the ingredient count are
        // never checked, and an empty ingredient list yields true.
        boolean flag = true;
        for(int i = 0; i < this.ingredients.size(); ++i)
        {
            flag = flag && this.ingredients.get(i).test(pInv.m_8020_(i));
        }
        return flag;
    }

    public ItemStack m_5874_(Container pInv) {
        return this.result.m_41777_();
    }

    /**
     * Accepts any width and height, since matching goes by slot index rather than grid shape.
     */
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    public float getExperience()
    {
        return experience;
    }

    /**
     * Returns the stored stack itself, unlike m_5874_, which returns it passed through m_41777_.
     */
    public ItemStack m_8043_() {
        return this.result;
    }

    public String m_6076_() {
        return this.group;
    }

    public int getCookingTime()
    {
        return cookingTime;
    }

    public ResourceLocation m_6423_() {
        return this.id;
    }

    public RecipeType<?> m_6671_() {
        return this.type;
    }

    public RecipeSerializer<?> m_7707_() {
        return DeferredMeteorRecipes.VITAIRITE_IRRADIATOR_RECIPE_SERIALIZER.get();
    }

    public static class VitairiteIrradiatorRecipeType implements RecipeType<IrradiatorRecipe>
    {
        public String toString()
        {
            return RESOURCE_LOCATION.toString();
        }
    }

    public static class IrradiatorSerializer<T extends IrradiatorRecipe> extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<T>
    {
        /**
         * Used only when the JSON has no cookingtime field.
         */
        private final int defaultCookingTime;

        /**
         * Builds the final object, letting one serializer produce IrradiatorRecipe or a subclass
         * of it.
         */
        private final IrradiatorSerializer.CookieBaker<T> factory;

        public IrradiatorSerializer(IrradiatorSerializer.CookieBaker<T> pFactory, int pDefaultCookingTime) {
            this.defaultCookingTime = pDefaultCookingTime;
            this.factory = pFactory;
        }

        public T m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            String group = GsonHelper.m_13851_(pJson, "group", "");
            // The list always has sixteen slots, each starting as Ingredient.f_43901_; the JSON
            // array must hold at least sixteen entries because get(i) is called for every index,
            // and entries past the sixteenth are ignored.
            NonNullList<Ingredient> list = NonNullList.m_122780_(16, Ingredient.f_43901_);
            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            for (int i = 0; i < list.size(); i++)
            {
                JsonElement jsonelement = ingredients.get(i);
                // an empty array leaves the slot as an empty ingredient
                if (!jsonelement.toString().equals("[]"))list.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            ItemStack result;
            // The result may be an object, parsed as a full stack, or a plain item id string,
            // which gives a stack of one of that item.
            if (!pJson.has("result")) throw new JsonSyntaxException("Missing result, expected to find a string or object");
            if (pJson.get("result").isJsonObject())
            {
                result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));
            }
            else
            {
                String s1 = GsonHelper.m_13906_(pJson, "result");
                ResourceLocation resourcelocation = new ResourceLocation(s1);
                Item item = ForgeRegistries.ITEMS.getValue(resourcelocation);
                if (item == null)
                {
                    // An unknown id stops parsing here instead of producing an empty result.
                    throw new IllegalStateException("Item: " + s1 + " does not exist");
                }
                result = new ItemStack(item);
            }
            float experience = GsonHelper.m_13820_(pJson, "experience", 0.0F);
            // For example, JSON without cookingtime read by a serializer built with 200 gets 200,
            // and without experience it gets 0.
            int cookingTime = GsonHelper.m_13824_(pJson, "cookingtime", this.defaultCookingTime);

            return this.factory.create(pRecipeId, group, list, result, experience, cookingTime);
        }

        public T m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            String group = pBuffer.m_130277_();
            NonNullList<Ingredient> list = NonNullList.m_122780_(16, Ingredient.f_43901_);

            // Reads exactly sixteen ingredients, matching the fixed size both parsers create; a
            // recipe written with a different count would leave the following reads out of step
            // with the buffer.
            for(int i = 0; i < 16; ++i)
            {
                list.set(i, Ingredient.m_43940_(pBuffer));
            }
            ItemStack result = pBuffer.m_130267_();
            float experience = pBuffer.readFloat();
            int cookingTime = pBuffer.m_130242_();
            return this.factory.create(pRecipeId, group, list, result, experience, cookingTime);
        }

        public void m_6178_(FriendlyByteBuf pBuffer, T pRecipe) {
            pBuffer.m_130070_(pRecipe.group);

            // Writes every ingredient in the list, which is sixteen for recipes built by this
            // serializer, so the count matches what m_8005_ reads back.
            for(Ingredient ingredient : pRecipe.ingredients) {
                ingredient.m_43923_(pBuffer);
            }

            pBuffer.m_130055_(pRecipe.result);
            pBuffer.writeFloat(pRecipe.experience);
            pBuffer.m_130130_(pRecipe.cookingTime);
        }

        /**
         * Takes the same parameters as the IrradiatorRecipe constructor, in the same order.
         */
        interface CookieBaker<T extends IrradiatorRecipe> {
            T create(ResourceLocation recipeId, String group, NonNullList<Ingredient> ingredientArray, ItemStack output, float experience, int cookingTime);
        }

    }
}
