/*
 * Describes a construction workbench recipe and how it is read and matched. Matching follows the
 * recipe's type string. shaped tests each slot against the ingredient at the same index. shapeless
 * compares the filled slots with the non-empty ingredients as sorted lists of
 * ComparableIngredient. shapeless_on_specific_grid runs that shapeless comparison separately on
 * four blocks of nine slots. The Serializer builds ConstructionWorkbenchBase.SLOT_SIZE ingredients
 * from a JSON array, with the type under mechanics and the item under output, and writes the same
 * fields to the network in the order it reads them back.
 */
package com.telviria.rikka.recipes;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.menu.ConstructionWorkbenchBase;
import com.telviria.rikka.modified.ComparableIngredient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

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
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ConstructionWorkbenchRecipe implements IConstructionWorkbenchRecipe {
    /**
     * Always ConstructionWorkbenchBase.SLOT_SIZE long when built by the Serializer; index i lines
     * up with container slot i.
     */
    final NonNullList<Ingredient> baseIngredients;
    /**
     * Returned as-is by m_8043_ and copied by m_5874_.
     */
    final ItemStack result;
    private final ResourceLocation id;
    /**
     * Selects the matching branch by comparison with the three constants below; the Serializer
     * stores any string without checking it.
     */
    private final String craftingType;
    public static final String SHAPED = "shaped";
    public static final String SHAPELESS = "shapeless";
    public static final String SHAPELESS_SPECIFIC_GRID = "shapeless_on_specific_grid";

    public ConstructionWorkbenchRecipe(ResourceLocation pId, String type, NonNullList<Ingredient> pBase, ItemStack pResult) {
        this.id = pId;
        this.baseIngredients = pBase;
        this.result = pResult;
        this.craftingType = type;
    }
    /**
     * Set on the first shapeless_on_specific_grid match and kept for the recipe's lifetime.
     */
    Boolean isSimple = null;
    @Override
    public boolean m_5818_(Container pInv, Level pLevel) {
        boolean flag = true;
        if(craftingType.equals(SHAPELESS))
        {
            List<ComparableIngredient> compare1 = new ArrayList<ComparableIngredient>();
            List<ComparableIngredient> compare2 = new ArrayList<ComparableIngredient>();

            // Each filled slot becomes a one-stack ingredient; stack counts are not compared.
            for(int j=0;j<pInv.m_6643_();j++)
            {
                if(!pInv.m_8020_(j).m_41619_())
                {
                    compare1.add(new ComparableIngredient(Ingredient.m_43927_(pInv.m_8020_(j))));
                }
            }
            for(int j=0;j<baseIngredients.size();j++)
            {
                // Empty ingredients and ones listing no items are left out, so blank recipe
                // positions need no matching empty slots.
                if(!baseIngredients.get(j).m_43947_() && baseIngredients.get(j).m_43908_().length > 0) {
                    compare2.add(new ComparableIngredient(baseIngredients.get(j)));
                }
            }

            // A different number of filled slots and needed items rules out a match before
            // sorting; e.g. three filled slots against two ingredients fails here.
            if(compare1.size() != compare2.size())
                return false;

            // compareTo reads each entry's first item, which is safe here: compare1 holds real
            // stacks and compare2 only ingredients with items.
            Collections.sort(compare1);
            Collections.sort(compare2);

            // Both lists are sorted by name length, then name, so equal items pair up whatever
            // their scan order.
            for(int j=0;j< compare1.size();j++)
            {
                // Entries are paired by sorted position; e.g. filled slots whose names have
                // lengths 5 and 10 sort into that order on both sides, and each pair must share an
                // item.
                if(!compare1.get(j).equals(compare2.get(j)))
                    return false;
            }
            return true;
        }
        else if(craftingType.equals(SHAPED))
        {
            // Uses the ingredient count, so the container needs at least that many slots; the
            // first failing slot ends the loop with false.
            for(int i=0;i<baseIngredients.size();i++)
            {
                // An empty ingredient matches only an empty slot.
                flag = flag && baseIngredients.get(i).test(pInv.m_8020_(i));
                if(!flag)
                {
                    return flag;
                }
            }
            return flag;
        }
        else if(craftingType.equals(SHAPELESS_SPECIFIC_GRID)) {
            if(isSimple == null)
            {
                isSimple = baseIngredients.stream().allMatch(Ingredient::isSimple);
            }

            // Each of the four 3x3 grids is matched shapelessly on its own
            for(int q=0;q<4;q++)
            {
                // Block q covers slots q*9 to q*9+8 in both the container and baseIngredients
                // (e.g. q=2 covers 18 to 26), so at least 36 entries are needed, and an item in
                // one block never satisfies a need in another.
                List<ComparableIngredient> compare1 = new ArrayList<ComparableIngredient>();
                List<ComparableIngredient> compare2 = new ArrayList<ComparableIngredient>();
                for(int j=q*9;j<9 + q*9;j++)
                {
                    if(!pInv.m_8020_(j).m_41619_())
                    {
                        compare1.add(new ComparableIngredient(Ingredient.m_43927_(pInv.m_8020_(j))));
                    }
                }
                for(int j=q*9;j<9 + q*9;j++)
                {
                    if(!baseIngredients.get(j).m_43947_() && baseIngredients.get(j).m_43908_().length > 0) {
                        compare2.add(new ComparableIngredient(baseIngredients.get(j)));
                    }
                }

                // One mismatched block fails the whole recipe; all four blocks must pass before
                // true is returned.
                if(compare1.size() != compare2.size())
                    return false;

                Collections.sort(compare1);
                Collections.sort(compare2);

                for(int j=0;j< compare1.size();j++)
                {
                    if(!compare1.get(j).equals(compare2.get(j)))
                        return false;
                }
            }
                return true;
        }
        // Reached only for a type string that is none of the three constants.
        throw new IllegalArgumentException(craftingType + " is not supported!");
    }

    @Override
    public ItemStack m_5874_(Container pInv) {
        // Returns a copy, so callers can change the crafted stack without touching the stored
        // result.
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Reports that the recipe fits any grid size.
        return true;
    }

    public ItemStack m_8043_() {
        // Returns the stored stack itself, not a copy.
        return this.result;
    }


    public static class ConstructionWorkbenchRecipeType implements RecipeType<ConstructionWorkbenchRecipe> {
        @Override
        public String toString() {
            // The recipe type prints as RESOURCE_LOCATION.
            return RESOURCE_LOCATION.toString();
        }
    }

    public ItemStack m_8042_() {
        // Shows the workbench block as the recipe's icon.
        return new ItemStack(DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get());
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }
    @Override
    public RecipeSerializer<?> m_7707_()
    {
        return DeferredMeteorRecipes.CONSTRUCTION_WORKBENCH_RECIPE_SERIALIZER.get();
    }
    @Override
    public RecipeType<?> m_6671_() {
        // The same type instance serves every recipe of this class.
        return DeferredMeteorRecipes.CONSTRUCTION_WORKBENCH_RECIPE_TYPE;
    }

    @Override
    public boolean m_142505_()
    {
        // True as soon as any non-empty slot's ingredient lists zero items.
        boolean flag = false;
        for(Ingredient i : baseIngredients)
        {
            // Stream.of(i) holds just this one ingredient, so anyMatch tests only it, and the ||
            // keeps a true once it is set.
            flag = flag || Stream.of(i).anyMatch((ingredient) -> {
                return !ingredient.m_43947_() && ingredient.m_43908_().length == 0;
            });
        }
        return flag;
    }

    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ConstructionWorkbenchRecipe> {
        public ConstructionWorkbenchRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            // The ingredients array needs at least SLOT_SIZE entries, or get(i) below throws;
            // mechanics must be present with a string type.
            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            JsonObject mechanics = pJson.getAsJsonObject("mechanics");
            String mechanic_type =  mechanics.get("type").getAsString();
            // Every slot starts empty, so skipped positions stay empty.
            NonNullList<Ingredient> list = NonNullList.m_122780_(ConstructionWorkbenchBase.SLOT_SIZE, Ingredient.f_43901_);

            // Empty arrays leave the slot as an empty ingredient
            for(int i=0;i<list.size();i++)
            {
                JsonElement element = ingredients.get(i);
                if(element.toString().equals("[]"))
                    continue;
                // Parsed by the vanilla ingredient reader, not by the static fromJson below.
                list.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            // output is read as a full item stack object.
            ItemStack itemstack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "output"));

            // The type string is stored unchecked; a wrong value only surfaces as the exception in
            // m_5818_.
            return new ConstructionWorkbenchRecipe(pRecipeId, mechanic_type, list, itemstack);
        }

        /**
         * Deserializes an Ingredient from JSON
         * @param json JSON to deserialize
         * @return Resulting Ingredient
         */
        public static Ingredient fromJson(@Nullable JsonElement json) {
            if (json == null || json.isJsonNull())
                throw new JsonSyntaxException("Item cannot be null");

            // Forge's parser gets the first try; the branches below run only when it returns null.
            Ingredient ret = CraftingHelper.getIngredient(json);
            if (ret != null)
                return ret;

            if (json.isJsonObject())
                return Ingredient.m_43938_(Stream.of(Ingredient.m_43919_(json.getAsJsonObject())));
            else if (json.isJsonArray()) {
                JsonArray jsonarray = json.getAsJsonArray();
                // An empty array yields the empty ingredient rather than an error.
                if (jsonarray.size() == 0)
                    return Ingredient.f_43901_;
                // Each array entry must itself be an object; the values are joined into one
                // ingredient that accepts any of them.
                return Ingredient.m_43938_(StreamSupport.stream(jsonarray.spliterator(), false).map((entry) -> {
                    return Ingredient.m_43919_(GsonHelper.m_13918_(entry, "item"));
                }));
            } else
                throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        public static boolean checkIngredient(JsonElement json) {
            if (json == null || json.isJsonNull())
                throw new JsonSyntaxException("Json cannot be null");

            // Only arrays can pass; any other JSON gives false.
            if (json.isJsonArray()) {
                List<Ingredient> ingredients = Lists.newArrayList();
                List<Ingredient> vanilla = Lists.newArrayList();

                json.getAsJsonArray().forEach(element -> {
                    Ingredient ingredient = CraftingHelper.getIngredient(element);
                    // Plain Ingredient instances are collected for merging into one, while other
                    // Ingredient subclasses are kept apart.
                    if (ingredient.getClass() == Ingredient.class)
                        vanilla.add(ingredient);
                    else
                        ingredients.add(ingredient);
                });

                if (!vanilla.isEmpty())
                    ingredients.add(Ingredient.merge(vanilla));

                // Every element lands in one of the two lists, so when this point is reached the
                // result is true exactly when the array had an element.
                if (ingredients.size() == 0) return false;
                if (ingredients.size() >= 1) return true;
                return false;
            } else
                return false;
        }

        public ConstructionWorkbenchRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            NonNullList<Ingredient> list = NonNullList.m_122780_(ConstructionWorkbenchBase.SLOT_SIZE, Ingredient.f_43901_);
            // Reads in the order m_6178_ writes: type string, then SLOT_SIZE ingredients, then the
            // result stack.
            String crafting_type = pBuffer.m_130277_();
            // The count comes from SLOT_SIZE, not from the buffer, so the writer must send exactly
            // that many ingredients.
            for(int i = 0; i < list.size(); ++i) {
                list.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack itemstack = pBuffer.m_130267_();
            return new ConstructionWorkbenchRecipe(pRecipeId, crafting_type, list, itemstack);
        }

        public void m_6178_(FriendlyByteBuf pBuffer, ConstructionWorkbenchRecipe pRecipe) {
            pBuffer.m_130070_(pRecipe.craftingType);
            // Writes every base ingredient; a recipe from the Serializer has SLOT_SIZE of them,
            // which is what m_8005_ reads back.
            pRecipe.baseIngredients.forEach((i) -> {
                i.m_43923_(pBuffer);
            });
            // The result is written last, after the ingredients, matching the read order.
            pBuffer.m_130055_(pRecipe.result);
        }
    }
}
