// Plain stand-in for the game's named-tag table of one kind (blocks, items, fluids, entity types):
// tags are named before the data is loaded and filled when a world's tags are loaded. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.Tags;

public class StaticTagHelper<T> {
    private final String directory;
    private final Map<ResourceLocation, NamedTag<T>> tags = new LinkedHashMap<>();

    public StaticTagHelper(String directory) {
        this.directory = directory;
    }

    /** The folder of this kind's tag files under data/<ns>/tags/. */
    public String directory() {
        return directory;
    }

    /** bind: the named tag, made empty on first use */
    public Tags.IOptionalNamedTag<T> bind(String name) {
        return get(new ResourceLocation(name));
    }

    public Tags.IOptionalNamedTag<T> get(ResourceLocation name) {
        return tags.computeIfAbsent(name, NamedTag::new);
    }

    /** Sets a tag's values, as the tag loader does. */
    public void setValues(ResourceLocation name, Collection<T> values) {
        NamedTag<T> tag = tags.computeIfAbsent(name, NamedTag::new);
        tag.values.clear();
        tag.values.addAll(new LinkedHashSet<>(values));
    }

    /** Every tag named so far. */
    public Collection<? extends Tags.IOptionalNamedTag<T>> all() {
        return Collections.unmodifiableCollection(tags.values());
    }

    private static final class NamedTag<T> implements Tags.IOptionalNamedTag<T> {
        private final ResourceLocation name;
        private final List<T> values = new ArrayList<>();

        NamedTag(ResourceLocation name) {
            this.name = name;
        }

        @Override
        public boolean m_8110_(T value) {
            return values.contains(value);
        }

        @Override
        public List<T> getValues() {
            return Collections.unmodifiableList(values);
        }

        @Override
        public ResourceLocation getName() {
            return name;
        }

        @Override
        public String toString() {
            return "NamedTag[" + name + "]";
        }
    }
}
