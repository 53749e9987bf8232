// Plain stand-in for Minecraft's RecipeProvider: writes each recipe the provider builds to
// data/<ns>/recipes/<path>.json and its unlock advancement to data/<ns>/advancements/<path>.json.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/**
 * Unlike Minecraft's provider, this writes no recipes/root advancement, and a failed write throws
 * UncheckedIOException, where Minecraft logs the error.
 */
public class RecipeProvider implements DataProvider {
    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void m_6865_(HashCache cache) {
        Path out = generator.getOutputFolder();
        Set<ResourceLocation> ids = new HashSet<>();
        // buildCraftingRecipes is empty here, unlike Minecraft's, which adds the vanilla recipes,
        // so only an override's recipes are written.
        m_176531_(recipe -> {
            ResourceLocation id = recipe.m_6445_();
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            try {
                DataProvider.save(cache, recipe.m_125966_(), out.resolve("data/" + id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
                JsonObject advancement = recipe.m_5860_();
                ResourceLocation advId = recipe.m_6448_();
                if (advancement != null)
                    DataProvider.save(cache, advancement, out.resolve("data/" + advId.m_135827_() + "/advancements/" + advId.m_135815_() + ".json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** buildCraftingRecipes: hands each recipe to the consumer */
    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
    }

    /** has(tag): met by holding an item of the tag */
    protected static InventoryChangeTrigger.TriggerInstance m_125975_(Tag<Item> tag) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("tag", ((Tag.Named<Item>) tag).getName().toString());
        return new InventoryChangeTrigger.TriggerInstance(predicate);
    }

    /** has(item): met by holding the item */
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        JsonObject predicate = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(item.m_5456_().getRegistryName().toString());
        predicate.add("items", items);
        return new InventoryChangeTrigger.TriggerInstance(predicate);
    }
}
