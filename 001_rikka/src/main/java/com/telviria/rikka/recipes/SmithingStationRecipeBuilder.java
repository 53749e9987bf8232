/*
 * Builds smithing station recipes for data output, in the JSON shape
 * SmithingStationRecipe.Serializer reads: an ingredients array in slot order and an output object
 * with item and count. Each builder owns one advancement builder. unlocks adds criteria to it,
 * then save adds the unlock criterion, rewards and requirements and passes that same builder
 * inside the Result it hands to the consumer. unlocks must therefore be called before save.
 */
package com.telviria.rikka.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telviria.library.main.RegistryHelper;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.NonNullList;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public class SmithingStationRecipeBuilder {
    private final NonNullList<Ingredient> base;
    private final Item result;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private final RecipeSerializer<?> serializer;
    private final int resultCount;

    /**
     * base is stored as given. The reader fills slots by index and needs at least SLOT_SIZE
     * entries, so unused slots need the empty ingredient, which serializes as an empty array.
     */
    public SmithingStationRecipeBuilder(RecipeSerializer<?> pType, NonNullList<Ingredient> pBase, Item pResult, int pResultCount){
        this.serializer = pType;
        this.base = pBase;
        this.result = pResult;
        this.resultCount = pResultCount;
    }
    /**
     * The serializer is read through RegistryObject.get, so this works only after the deferred
     * register has been filled.
     */
    public static SmithingStationRecipeBuilder smithing(NonNullList<Ingredient> pBase, Item pResult, int pCount){
        return new SmithingStationRecipeBuilder(DeferredMeteorRecipes.SMITHING_STATION_RECIPE_SERIALIZER.get(), pBase, pResult, pCount);
    }
    /**
     * Saves with no extra unlock criteria. The id path is smithing_station_recipes/ plus the
     * result's registry name segment, so two recipes with the same result item get the same id.
     */
    public static void createRecipe(Consumer<FinishedRecipe> consumer, NonNullList<Ingredient> pBase, Item pResult, int pCount) {
        SmithingStationRecipeBuilder ssb = SmithingStationRecipeBuilder.smithing(pBase, pResult, pCount);
        ssb.save(consumer, RegistryHelper.create("smithing_station_recipes/"+pResult.getRegistryName().m_135815_()).toString());
    }
    public SmithingStationRecipeBuilder unlocks(String pName, CriterionTriggerInstance pCriterion) {
        this.advancement.m_138386_(pName, pCriterion);
        return this;
    }
    public void save(Consumer<FinishedRecipe> pFinishedRecipeConsumer, String pId) {
        this.save(pFinishedRecipeConsumer, new ResourceLocation(pId));
    }
    public void save(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ResourceLocation pId) {
        this.ensureValid(pId);
        // Same chain as in the construction workbench builder: the recipes/root location, a
        // has_the_recipe unlock criterion for this id, rewards for this id and a
        // RequirementsStrategy. All of it goes onto the shared builder, so calling save twice
        // repeats it.
        this.advancement.m_138396_(new ResourceLocation("recipes/root")).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(pId)).m_138354_(AdvancementRewards.Builder.m_10009_(pId)).m_138360_(RequirementsStrategy.f_15979_);
        // The advancement id uses pId's m_135827_ part as its namespace, with the path recipes/,
        // then a segment from the result item, then pId's m_135815_ part.
        pFinishedRecipeConsumer.accept(new SmithingStationRecipeBuilder.Result(pId, this.serializer, this.base, this.result, this.advancement, new ResourceLocation(pId.m_135827_(), "recipes/" + this.result.m_41471_().m_40783_() + "/" + pId.m_135815_()),resultCount));
    }
    private void ensureValid(ResourceLocation pId) {
    }
    public static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final NonNullList<Ingredient> base;
        private final Item result;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;
        private final RecipeSerializer<?> serializer;
        private int resultCount = 0;
        public Result(ResourceLocation pId, RecipeSerializer<?> pType, NonNullList<Ingredient> pBase, Item pResult, Advancement.Builder pAdvancement, ResourceLocation pAdvancementId, int pCount) {
            this.id = pId;
            this.serializer = pType;
            this.base = pBase;
            this.result = pResult;
            this.advancement = pAdvancement;
            this.advancementId = pAdvancementId;
            this.resultCount = pCount;
        }
        /**
         * Produces {ingredients:[...], output:{item, count}} with no mechanics object. Ingredients
         * keep slot order so that index i reads back into slot i. count is written exactly as
         * given.
         */
        public void m_7917_(JsonObject pJson) {
            JsonArray array = new JsonArray();
            for(Ingredient i : base) {
                array.add(i.m_43942_());
            }
            JsonObject output = new JsonObject();
            output.addProperty("item", ForgeRegistries.ITEMS.getKey(this.result).toString());
            output.addProperty("count",resultCount);
            pJson.add("ingredients",array);
            pJson.add("output",output);
        }

        public ResourceLocation m_6445_() {
            return this.id;
        }
        public RecipeSerializer<?> m_6637_() {
            return this.serializer;
        }
        @Nullable
        public JsonObject m_5860_() {
            return this.advancement.m_138400_();
        }
        @Nullable
        public ResourceLocation m_6448_() {
            return this.advancementId;
        }
    }
}
