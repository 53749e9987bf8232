// Plain stand-in for Minecraft's TagsProvider: the tags a provider adds, written to
// data/<ns>/tags/<kind>/<path>.json with "replace" false. Written from the mods' calls; not
// Minecraft's code.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final DataGenerator generator;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final String directory;
    private final Function<T, ResourceLocation> keys;
    /** Each tag's raw entries, ids in the order added. */
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, String directory, Function<T, ResourceLocation> keys, String modId, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.directory = directory;
        this.keys = keys;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    /** addTags */
    protected abstract void m_6577_();

    /** tag: the appender of a tag's entries */
    protected TagAppender<T> m_126548_(Tag.Named<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.getName(), k -> new ArrayList<>()), keys);
    }

    @Override
    public void m_6865_(HashCache cache) throws IOException {
        builders.clear();
        m_6577_();
        // Minecraft's provider throws before writing when an entry names neither a registered
        // value nor a known tag; here every entry is written unchecked, and existingFileHelper and
        // modId are only stored.
        for (Map.Entry<ResourceLocation, List<String>> e : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            e.getValue().forEach(values::add);
            json.add("values", values);
            ResourceLocation id = e.getKey();
            DataProvider.save(cache, json, generator.getOutputFolder().resolve("data/" + id.m_135827_() + "/tags/" + directory + "/" + id.m_135815_() + ".json"));
        }
    }

    public static class TagAppender<T> {
        private final List<String> entries;
        private final Function<T, ResourceLocation> keys;

        TagAppender(List<String> entries, Function<T, ResourceLocation> keys) {
            this.entries = entries;
            this.keys = keys;
        }

        /** add */
        public TagAppender<T> m_126582_(T value) {
            String id = keys.apply(value).toString();
            if (!entries.contains(id)) entries.add(id);
            return this;
        }

        /** add(values...) */
        @SafeVarargs
        public final TagAppender<T> m_126584_(T... values) {
            for (T value : values) m_126582_(value);
            return this;
        }
    }
}
