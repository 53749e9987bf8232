// Plain stand-in for Minecraft's RecipeBuilder, written from the mods' calls; not Minecraft's code.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    ResourceLocation ROOT_RECIPE_ADVANCEMENT = new ResourceLocation("recipes/root");

    /** unlockedBy */
    RecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion);

    /** group */
    RecipeBuilder m_142409_(String group);

    /** The result item. */
    Item getResult();

    /** save */
    void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id);

    /** save(consumer, id): an id without namespace is in "minecraft"; the result's own id is refused */
    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
        ResourceLocation location = new ResourceLocation(id);
        if (location.equals(getResult().getRegistryName())) throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        m_142700_(consumer, location);
    }

    /** Completes the unlock advancement of a recipe: it needs a criterion, and rewards the recipe. */
    static ResourceLocation unlock(Advancement.Builder advancement, ResourceLocation id, Item result) {
        if (advancement.criteria().isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        advancement.m_138396_(ROOT_RECIPE_ADVANCEMENT).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
                .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        return new ResourceLocation(id.m_135827_(), "recipes/" + result.m_41471_().m_40783_() + "/" + id.m_135815_());
    }

    /** The "result" object: the item, and its count when more than one. */
    static JsonObject result(Item result, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", result.getRegistryName().toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }

    /** A finished recipe of a builder: its id, type id, fields and unlock advancement. */
    record Result(ResourceLocation m_6445_, ResourceLocation typeId, Consumer<JsonObject> fields, Advancement.Builder advancement,
                  ResourceLocation m_6448_) implements FinishedRecipe {
        @Override
        public void m_7917_(JsonObject json) {
            fields.accept(json);
        }

        @Override
        public RecipeSerializer<?> m_6637_() {
            return ForgeRegistries.RECIPE_SERIALIZERS.getValue(typeId);
        }

        @Override
        public JsonObject m_5860_() {
            return advancement.m_138400_();
        }
    }
}
