// Part of the stand-in's recipe builders: what its shaped, shapeless and cooking builders share (the
// result, the unlock advancement, the group). Not Minecraft's code.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

abstract class BaseRecipeBuilder<B extends BaseRecipeBuilder<B>> implements RecipeBuilder {
    final Item result;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private String group;

    BaseRecipeBuilder(ItemLike result) {
        this.result = result.m_5456_();
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    @Override
    public B m_142284_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return self();
    }

    @Override
    public B m_142409_(String group) {
        this.group = group;
        return self();
    }

    @Override
    public Item getResult() {
        return result;
    }

    /** Hands on the finished recipe: its group and the builder's own fields, with the unlock advancement. */
    void save(Consumer<FinishedRecipe> consumer, ResourceLocation id, ResourceLocation typeId, Consumer<JsonObject> fields) {
        ResourceLocation advancementId = RecipeBuilder.unlock(advancement, id, result);
        consumer.accept(new Result(id, typeId, json -> {
            if (group != null && !group.isEmpty()) json.addProperty("group", group);
            fields.accept(json);
        }, advancement, advancementId));
    }
}
