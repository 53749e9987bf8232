/*
 * Defines the smithing station recipe: ingredients matched against a container slot by slot, and
 * an output that picks up the NBT of the middle slot's item. The nested Serializer reads recipes
 * from JSON and from the network, and always produces SmithingStationBase.SLOT_SIZE ingredients,
 * with unspecified slots left as the empty ingredient. The recipe's type and serializer come from
 * the shared fields in DeferredMeteorRecipes instead of the registry lookup in
 * ISmithingStationRecipe.
 */
package com.telviria.rikka.recipes;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.menu.SmithingStationBase;

import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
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

public class SmithingStationRecipe implements ISmithingStationRecipe {
    final NonNullList<Ingredient> baseIngredients;
    final ItemStack result;
    private final ResourceLocation id;

    public SmithingStationRecipe(ResourceLocation pId, NonNullList<Ingredient> pBase, ItemStack pResult) {
        this.id = pId;
        this.baseIngredients = pBase;
        this.result = pResult;
    }

    /**
     * Ingredient i is tested only against container slot i, so order matters and container slots
     * past the list are ignored. After the first failing test, && skips the rest. An empty
     * ingredient list matches any container.
     */
    public boolean m_5818_(Container pInv, Level pLevel) {
        boolean flag = true;
        for(int i = 0; i < this.baseIngredients.size(); i++)
            flag = flag && this.baseIngredients.get(i).test(pInv.m_8020_(i));
        return flag;
    }

    /**
     * Starts from result through m_41777_. If the stack in MIDDLE_SLOT has a tag, that tag passes
     * through m_6426_ and is set on the output. With no tag there, the output is just the result
     * stack.
     */
    public ItemStack m_5874_(Container pInv) {
        ItemStack itemstack = this.result.m_41777_();
        CompoundTag compoundtag = pInv.m_8020_(SmithingStationBase.MIDDLE_SLOT).m_41783_();
        if (compoundtag != null) {
            itemstack.m_41751_(compoundtag.m_6426_());
        }
        return itemstack;
    }
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // The grid needs at least two slots. A 1x1 grid gives 1 and is rejected, while 1x2 or 2x1
        // gives 2 and is accepted.
        return pWidth * pHeight >= 2;
    }
    /**
     * Returns the stored stack itself, not the one m_5874_ builds, so it never carries the middle
     * slot's tag.
     */
    public ItemStack m_8043_() {
        return this.result;
    }
    public static class SmithingStationRecipeType implements RecipeType<SmithingStationRecipe> {
        /**
         * Yields fallenmeteors:smithing_station_recipe, the same name the interface default would
         * look up.
         */
        public String toString() {
            return SmithingStationRecipe.RESOURCE_LOCATION.toString();
        }
    }
    @Override
    public ItemStack m_8042_() {
        // A new stack of the smithing station block is created on each call.
        return new ItemStack(DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get());
    }
    public ResourceLocation m_6423_() {
        return this.id;
    }
    @Override
    public RecipeSerializer<?> m_7707_() {
        return DeferredMeteorRecipes.SMITHING_STATION_RECIPE_SERIALIZER.get();
    }
    @Override
    public RecipeType<?> m_6671_() {
        return DeferredMeteorRecipes.SMITHING_STATION_RECIPE_TYPE;
    }
    // Incomplete when any ingredient matches no items
    public boolean m_142505_() {
        // Starts false, so an empty ingredient list gives false.
        boolean flag = false;
        for(Ingredient i : baseIngredients) {
            // Stream.of(i) wraps a single ingredient, so anyMatch only checks whether that one
            // ingredient, when not empty, has an empty m_43908_() array.
            flag = flag || Stream.of(i).anyMatch((ingredient) -> !ingredient.m_43947_() && ingredient.m_43908_().length == 0);
        }
        return flag;
    }
    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<SmithingStationRecipe> {
        public Serializer() {
        }
        /**
         * Fills all SLOT_SIZE slots from the ingredients array by index. An array shorter than
         * SLOT_SIZE makes JsonArray.get throw, and entries past SLOT_SIZE are ignored.
         */
        public SmithingStationRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            JsonArray ingredients = GsonHelper.m_13933_(pJson,"ingredients");
            NonNullList<Ingredient> list = NonNullList.m_122780_(SmithingStationBase.SLOT_SIZE, Ingredient.f_43901_);
            for(int i = 0; i<list.size(); i++) {
                JsonElement element = ingredients.get(i);
                // Compares the serialized text, so only a literal empty array keeps the empty
                // default; for example, a second entry of [] leaves slot 1 empty. Any other entry
                // is parsed by Ingredient.m_43917_.
                if(!element.toString().equals("[]")) {
                    list.set(i, Ingredient.m_43917_(ingredients.get(i)));
                }
            }
            // Reads the output object with the item and count keys that both builders in this
            // package write.
            ItemStack itemstack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "output"));
            return new SmithingStationRecipe(pRecipeId, list, itemstack);
        }

        /**
         * Tries CraftingHelper first, and builds the ingredient itself only when that returns
         * null. An object goes through m_43919_ and m_43938_. An empty array gives f_43901_, the
         * same default used for slots. A non-empty array maps each element's item object the same
         * way. Null, JSON null and other element kinds throw JsonSyntaxException.
         */
        public static Ingredient fromJson(@Nullable JsonElement pJson) {
            if (pJson != null && !pJson.isJsonNull()) {
                Ingredient ret = CraftingHelper.getIngredient(pJson);
                if (ret != null) return ret;

                if (pJson.isJsonObject())
                    return Ingredient.m_43938_(Stream.of(net.minecraft.world.item.crafting.Ingredient.m_43919_(pJson.getAsJsonObject())));
                else if (pJson.isJsonArray()) {
                    JsonArray jsonarray = pJson.getAsJsonArray();
                    if (jsonarray.size() == 0)
                        return Ingredient.f_43901_;
                    else
                        return net.minecraft.world.item.crafting.Ingredient.m_43938_(StreamSupport.stream(jsonarray.spliterator(), false).map((element) -> net.minecraft.world.item.crafting.Ingredient.m_43919_(GsonHelper.m_13918_(element, "item"))));
                } else
                    throw new JsonSyntaxException("Expected item to be object or array of objects");

            } else
                throw new JsonSyntaxException("Item cannot be null");
        }

        /**
         * Each element is parsed through CraftingHelper.getIngredient. A non-empty array always
         * yields at least one entry and so returns true. An empty array or any non-array returns
         * false, and null throws.
         */
        public static boolean checkIngredient(JsonElement json) {
            if (json != null && !json.isJsonNull()) {
                if (json.isJsonArray()) {
                    List<Ingredient> ingredients = Lists.newArrayList();
                    List<Ingredient> vanilla = Lists.newArrayList();
                    json.getAsJsonArray().forEach(ele -> {
                        Ingredient ing = CraftingHelper.getIngredient(ele);
                        if (ing.getClass() == Ingredient.class) vanilla.add(ing);
                        else ingredients.add(ing);
                    });
                    if (!vanilla.isEmpty()) {
                        ingredients.add(Ingredient.merge(vanilla));
                    }
                    if (ingredients.size() == 0) return false;
                    else if (ingredients.size() >= 1) return true;
                    else return false;
                }
                return false;
            } else
                throw new JsonSyntaxException("Json cannot be null");
        }

        /**
         * Reads exactly SLOT_SIZE ingredients, then the result stack, in the order m_6178_ writes
         * them.
         */
        public SmithingStationRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            NonNullList<Ingredient> list = NonNullList.m_122780_(SmithingStationBase.SLOT_SIZE, Ingredient.f_43901_);
            for(int i = 0;i<list.size();i++) {
                list.set(i, Ingredient.m_43940_(pBuffer));
            }
            ItemStack itemstack = pBuffer.m_130267_();
            return new SmithingStationRecipe(pRecipeId, list, itemstack);
        }

        /**
         * Writes every stored ingredient, then the result. The reader always takes SLOT_SIZE
         * ingredients, so a recipe built with a list of another size would put the two sides out
         * of step. Recipes from m_6729_ and m_8005_ always hold SLOT_SIZE entries.
         */
        public void m_6178_(FriendlyByteBuf pBuffer, SmithingStationRecipe pRecipe) {
            pRecipe.baseIngredients.forEach((i) -> i.m_43923_(pBuffer));
            pBuffer.m_130055_(pRecipe.result);
        }
    }
}
