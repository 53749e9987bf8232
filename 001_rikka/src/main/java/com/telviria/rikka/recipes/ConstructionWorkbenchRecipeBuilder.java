/*
 * Builds construction workbench recipes for data output. A static factory takes an ingredient
 * list, a result item and count, and a mechanics type string, and save passes the consumer a
 * Result that writes them as JSON. Each builder owns one advancement builder: unlocks adds
 * criteria to it, then save adds the unlock criterion, rewards and requirements and gives that
 * same builder to Result. Calls to unlocks must therefore come before save.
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

public class ConstructionWorkbenchRecipeBuilder {
   private final NonNullList<Ingredient> base;
   private final Item result;
   /**
    * One per recipe. It is handed to Result by reference, so criteria added before save appear in
    * the emitted advancement.
    */
   private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
   private final RecipeSerializer<?> serializer;
   private final String type;
   private final int resultCount;

   public ConstructionWorkbenchRecipeBuilder(RecipeSerializer<?> pType, String type, NonNullList<Ingredient> pBase, Item pResult, int pCount) {
      this.serializer = pType;
      this.base = pBase;
      this.result = pResult;
      this.type = type;
      this.resultCount = pCount;
   }

   public static ConstructionWorkbenchRecipeBuilder construct(String type, NonNullList<Ingredient> pBase, Item pResult, int pCount) {
      // Reads the serializer through RegistryObject.get, so this works only after the deferred
      // register in DeferredMeteorRecipes has been filled.
      return new ConstructionWorkbenchRecipeBuilder(DeferredMeteorRecipes.CONSTRUCTION_WORKBENCH_RECIPE_SERIALIZER.get(), type, pBase, pResult, pCount);
   }
   /**
    * Builds and saves in one call, with no extra unlock criteria. The id path is
    * construction_workbench_recipes/ followed by the result's registry name segment, so two
    * recipes with the same result item get the same id.
    */
   public static void createRecipe(Consumer<FinishedRecipe> consumer, String type, NonNullList<Ingredient> pBase, Item pResult, int pCount) {
      ConstructionWorkbenchRecipeBuilder csb = ConstructionWorkbenchRecipeBuilder.construct(type,pBase,pResult,pCount);
      csb.save(consumer, RegistryHelper.create("construction_workbench_recipes/"+pResult.getRegistryName().m_135815_()).toString());
   }
   public ConstructionWorkbenchRecipeBuilder unlocks(String pName, CriterionTriggerInstance pCriterion) {
      this.advancement.m_138386_(pName, pCriterion);
      return this;
   }


   public void save(Consumer<FinishedRecipe> pFinishedRecipeConsumer, String pId) {
      this.save(pFinishedRecipeConsumer, new ResourceLocation(pId));
   }
   public void save(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ResourceLocation pId) {
      this.ensureValid(pId);
      // Chains onto the shared builder the recipes/root location, a has_the_recipe criterion from
      // RecipeUnlockedTrigger for this id, rewards built for this id, and a RequirementsStrategy.
      // A second save call repeats these steps on the same builder.
      this.advancement.m_138396_(new ResourceLocation("recipes/root")).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(pId)).m_138354_(AdvancementRewards.Builder.m_10009_(pId)).m_138360_(RequirementsStrategy.f_15979_);
      // The advancement id takes pId's m_135827_ part as its namespace. Its path is recipes/, then
      // a segment taken from the result item, then pId's m_135815_ part.
      pFinishedRecipeConsumer.accept(new ConstructionWorkbenchRecipeBuilder.Result(pId, this.serializer,type,this.base,this.result,this.advancement, new ResourceLocation(pId.m_135827_(), "recipes/" + this.result.m_41471_().m_40783_() + "/" + pId.m_135815_()),resultCount));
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
      private final String type;
      private int resultCount = 0;

      public Result(ResourceLocation pId, RecipeSerializer<?> pType,String type, NonNullList<Ingredient> pBase, Item pResult, Advancement.Builder pAdvancement, ResourceLocation pAdvancementId, int pCount) {
         this.id = pId;
         this.serializer = pType;
         this.type = type;
         this.base = pBase;
         this.result = pResult;
         this.advancement = pAdvancement;
         this.advancementId = pAdvancementId;
         this.resultCount = pCount;
      }

      /**
       * Produces {mechanics:{type}, ingredients:[...], output:{item, count}}. Ingredients keep
       * list order, each serialized on its own. The item is written by its Forge registry key, and
       * count is resultCount unchanged, so a zero or negative count passes straight through.
       */
      public void m_7917_(JsonObject pJson) {
         JsonArray array = new JsonArray();
         for(Ingredient i: base){
            array.add(i.m_43942_());
         }
         JsonObject output = new JsonObject();
         JsonObject mechanics = new JsonObject();
         mechanics.addProperty("type",type);
         output.addProperty("item", ForgeRegistries.ITEMS.getKey(this.result).toString());
         output.addProperty("count",resultCount);
         pJson.add("mechanics",mechanics);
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
