/*
 * Builds irradiator recipes for data generation. The builder collects the mechanic type,
 * ingredients, result item, cooking time, experience and count. save then completes an unlock
 * advancement and hands a Result to the consumer. Result writes the mechanics, ingredients and
 * output JSON sections that VitairiteIrradiatorRecipe.Serializer reads back, storing the mechanic
 * type under mechanics.type. The same Advancement.Builder instance passes from the builder into
 * Result, so criteria added through unlocks must come before save.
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

public class VitairiteIrradiatorRecipeBuilder {
    private final NonNullList<Ingredient> base;
    private final Item result;
    /**
     * Shared with the Result made in save; unlocks and save both add criteria to this one
     * instance.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private final RecipeSerializer<?> serializer;
    private final String type;
    private final int resultCount;
    private final float experience;
    private final int cookingtime;

    public static final String SHAPED = "shaped";
    public static final String SHAPELESS = "shapeless";

    /**
     * experience arrives as an int and is widened into the float field, so only whole values can
     * pass through this constructor and the factory methods.
     */
    public VitairiteIrradiatorRecipeBuilder(RecipeSerializer<?> pType, String type, NonNullList<Ingredient> pBase, Item pResult, int cookingtime, int experience, int resultCount) {
        this.serializer = pType;
        this.base = pBase;
        this.result = pResult;
        this.type = type;
        this.experience = experience;
        this.resultCount = resultCount;
        this.cookingtime = cookingtime;
    }

    public static VitairiteIrradiatorRecipeBuilder construct(String type, NonNullList<Ingredient> pBase, Item pResult, int cookingtime, int experience, int resultCount){
        return new VitairiteIrradiatorRecipeBuilder(DeferredMeteorRecipes.VITAIRITE_IRRADIATOR_RECIPE_SERIALIZER.get(), type, pBase, pResult, cookingtime, experience, resultCount);
    }

    /**
     * Names the recipe after its result. If the m_135815_ part of the result's registry name is
     * crystal, the string vitairite_irradiator/crystal goes to RegistryHelper.create, and its text
     * form becomes the id.
     */
    public static void createRecipe(Consumer<FinishedRecipe> consumer, String type, NonNullList<Ingredient> pBase, Item pResult, int cookingtime, int experience, int resultCount){
        final var builder = construct(type, pBase, pResult, cookingtime, experience, resultCount);
        builder.save(consumer, RegistryHelper.create("vitairite_irradiator/" + pResult.getRegistryName().m_135815_()).toString());
    }

    public VitairiteIrradiatorRecipeBuilder unlocks(String pName, CriterionTriggerInstance pCriterion) {
        this.advancement.m_138386_(pName, pCriterion);
        return this;
    }

    /**
     * Parses the string into a ResourceLocation, so an id that ResourceLocation rejects fails here
     * before anything is passed to the consumer.
     */
    public void save(Consumer<FinishedRecipe> pFinishedRecipeConsumer, String pId) {
        this.save(pFinishedRecipeConsumer, new ResourceLocation(pId));
    }

    /**
     * Gives the advancement parent recipes/root, a has_the_recipe criterion and rewards keyed by
     * pId, and the f_15979_ strategy, then emits one Result. The advancement id keeps pId's
     * namespace and nests its path: for ns:vitairite_irradiator/crystal, with m_40783_ giving g,
     * it becomes ns:recipes/g/vitairite_irradiator/crystal.
     */
    public void save(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ResourceLocation pId) {
        this.ensureValid(pId);
        this.advancement.m_138396_(new ResourceLocation("recipes/root"))
                .m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(pId))
                .m_138354_(AdvancementRewards.Builder.m_10009_(pId))
                .m_138360_(RequirementsStrategy.f_15979_);
        pFinishedRecipeConsumer.accept(new VitairiteIrradiatorRecipeBuilder.Result(pId, this.serializer, this.type, this.base, this.result,
                this.advancement, new ResourceLocation(pId.m_135827_(), "recipes/" +
                this.result.m_41471_().m_40783_() + "/" + pId.m_135815_()),
                this.cookingtime, this.experience, this.resultCount));
    }

    private void ensureValid(ResourceLocation pId) {
    }

    /**
     * Holds everything needed to write one recipe. Its advancement field is the builder's own
     * instance, passed by reference.
     */
    public static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final NonNullList<Ingredient> base;
        private final Item result;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;

        private final RecipeSerializer<?> serializer;
        private final String type;

        private final int resultCount;
        private final float experience;
        private final int cookingtime;

        public Result(ResourceLocation pId, RecipeSerializer<?> pType, String type, NonNullList<Ingredient> pBase, Item pResult, Advancement.Builder pAdvancement, ResourceLocation pAdvancementId, int cookingtime, float experience, int resultCount) {
            this.id = pId;
            this.serializer = pType;
            this.type = type;
            this.base = pBase;
            this.result = pResult;
            this.advancement = pAdvancement;
            this.advancementId = pAdvancementId;
            this.experience = experience;
            this.resultCount = resultCount;
            this.cookingtime = cookingtime;
        }

        /**
         * One array entry per ingredient, in list order, because the serializer assigns entries to
         * slots by index. The type string goes under mechanics, and the recipe reads it back as
         * its shape.
         */
        public void m_7917_(JsonObject pJson) {
            JsonArray array = new JsonArray();
            for (Ingredient i : this.base){
                array.add(i.m_43942_());
            }

            JsonObject output = new JsonObject();
            JsonObject mechanics = new JsonObject();
            mechanics.addProperty("type", type);
            mechanics.addProperty("cookingtime", cookingtime);
            // Item key, count and experience share one output object, which the serializer reads
            // both the stack and the experience from.
            output.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
            output.addProperty("count", resultCount);
            output.addProperty("experience", experience);
            pJson.add("mechanics", mechanics);
            pJson.add("ingredients", array);
            pJson.add("output", output);
        }

        public ResourceLocation m_6445_() {
            return this.id;
        }

        public RecipeSerializer<?> m_6637_() {
            return this.serializer;
        }

        /**
         * Gets the JSON for the advancement that unlocks this recipe. Null if there is no advancement.
         */
        @Nullable
        public JsonObject m_5860_() {
            // Serialises the shared builder as it stands when called, so it reflects every
            // criterion added before then.
            return this.advancement.m_138400_();
        }

        /**
         * Gets the ID for the advancement associated with this recipe. Should not be null if {@link #m_5860_} is
         * non-null.
         */
        @Nullable
        public ResourceLocation m_6448_() {
            return this.advancementId;
        }
    }
}
