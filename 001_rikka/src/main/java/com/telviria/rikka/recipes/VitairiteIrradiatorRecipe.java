/*
 * Defines an irradiator recipe made of a fixed-length ingredient list, a result stack, an
 * experience value, a cooking time and a mechanic string kept in the shape field. m_5818_ tests
 * ingredient i against container index i. The nested Serializer builds recipes from JSON with
 * ingredients, mechanics and output sections. It also writes and reads recipes on a
 * FriendlyByteBuf, and the writer and reader must keep the same field order. The type and
 * serializer objects come from DeferredMeteorRecipes.
 */
package com.telviria.rikka.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telviria.rikka.menu.irradiator.GenericIrradiatorMenu;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class VitairiteIrradiatorRecipe implements IIrradiatorRecipe {
    protected final ResourceLocation id;
    protected final String shape;
    /**
     * The list is positional rather than a bag of items: index i is only ever compared with
     * container index i.
     */
    protected final NonNullList<Ingredient> ingredients;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;

    public VitairiteIrradiatorRecipe(ResourceLocation pId, String shape, NonNullList<Ingredient> pIngredient, ItemStack pResult, float pExperience, int pCookingTime) {
        this.id = pId;
        this.shape = shape;
        this.ingredients = pIngredient;
        this.result = pResult;
        this.experience = pExperience;
        this.cookingTime = pCookingTime;
    }

    /**
     * Matches only when every ingredient accepts the stack at its own index. The && short-circuit
     * skips the tests after the first failure, and an empty ingredient list matches any container.
     */
    public boolean m_5818_(Container pInv, Level pLevel) {
        boolean flag = true;
        for (int i = 0; i < this.ingredients.size(); ++i) {
            flag = flag && this.ingredients.get(i).test(pInv.m_8020_(i));
        }
        return flag;
    }

    /**
     * Unlike m_8043_, which returns the stored result field, this returns what m_41777_ yields on
     * it. The container argument is not read.
     */
    public ItemStack m_5874_(Container pInv) {
        return this.result.m_41777_();
    }

    /**
     * Used to determine if this recipe can fit in a grid of the given width/height
     */
    public boolean m_8004_(int pWidth, int pHeight) {
        // Answers true for every width and height, so grid size never rules this recipe out.
        return true;
    }

    public NonNullList<Ingredient> m_7527_() {
        return this.ingredients;
    }

    public float getExperience() {
        return this.experience;
    }

    public ItemStack m_8043_() {
        return this.result;
    }

    public String m_6076_() {
        return this.shape;
    }

    public int getCookingTime() {
        return this.cookingTime;
    }

    public ResourceLocation m_6423_() {
        return this.id;
    }

    public RecipeSerializer<?> m_7707_() {
        return DeferredMeteorRecipes.VITAIRITE_IRRADIATOR_RECIPE_SERIALIZER.get();
    }

    public RecipeType<?> m_6671_() {return DeferredMeteorRecipes.VITAIRITE_IRRADIATOR_RECIPE_TYPE;}

    public static class VitairiteIrradiatorRecipeType implements RecipeType<VitairiteIrradiatorRecipe> {
        public String toString() {
            return RESOURCE_LOCATION.toString();
        }
    }

    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<VitairiteIrradiatorRecipe> {

        public VitairiteIrradiatorRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            JsonObject mechanics = pJson.getAsJsonObject("mechanics");
            JsonObject output = pJson.getAsJsonObject("output");

            // The mechanics type becomes the recipe's shape. If the mechanics object, its type or
            // its cookingtime is missing, a null is dereferenced here and parsing fails with a
            // NullPointerException.
            String mechanic_type = mechanics.get("type").getAsString();
            int cookingTime = mechanics.get("cookingtime").getAsInt();
            float experience = output.get("experience").getAsFloat();

            // Every slot starts as Ingredient.f_43901_, so slots skipped below keep that value and
            // the list always has INGREDIENT_COUNT entries.
            NonNullList<Ingredient> list = NonNullList.m_122780_(GenericIrradiatorMenu.INGREDIENT_COUNT, Ingredient.f_43901_);

            // Reads exactly INGREDIENT_COUNT entries. Extra JSON entries are ignored, and a
            // shorter array makes ingredients.get throw at the first missing index. An entry
            // written as [] keeps the default: for [A, [], B], slot 1 stays f_43901_.
            for (int i = 0; i < list.size(); ++i){
                final JsonElement element = ingredients.get(i);
                if (!element.toString().equals("[]")) {
                    list.set(i, Ingredient.m_43917_(ingredients.get(i)));
                }
            }

            // Item and count come from the same output object that supplied experience, which is
            // the object the builder's Result writes.
            final var itemstack = ShapedRecipe.m_151274_(output);
            return new VitairiteIrradiatorRecipe(pRecipeId, mechanic_type, list, itemstack, experience, cookingTime);
        }

        /**
         * Reads in the exact order m_6178_ writes: shape string, INGREDIENT_COUNT ingredients,
         * item stack, float experience, then cooking time. A change to the order in one method
         * must be made in the other.
         */
        public VitairiteIrradiatorRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            String shape = pBuffer.m_130277_();
            NonNullList<Ingredient> list = NonNullList.m_122780_(GenericIrradiatorMenu.INGREDIENT_COUNT, Ingredient.f_43901_);

            for (int i = 0; i < GenericIrradiatorMenu.INGREDIENT_COUNT; ++i) {
                list.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack itemstack = pBuffer.m_130267_();
            float experience = pBuffer.readFloat();
            int cookingTime = pBuffer.m_130242_();
            return new VitairiteIrradiatorRecipe(pRecipeId, shape, list, itemstack, experience, cookingTime);
        }

        public void m_6178_(FriendlyByteBuf pBuffer, VitairiteIrradiatorRecipe pRecipe) {
            pBuffer.m_130070_(pRecipe.shape);

            // Writes one entry per list element, while m_8005_ reads back exactly
            // INGREDIENT_COUNT, so the list must hold that many. Lists built by m_6729_ and
            // m_8005_ are created at that size.
            for (Ingredient i : pRecipe.ingredients){
                i.m_43923_(pBuffer);
            }

            pBuffer.m_130055_(pRecipe.result);
            pBuffer.writeFloat(pRecipe.experience);
            pBuffer.m_130130_(pRecipe.cookingTime);
        }
    }
}
