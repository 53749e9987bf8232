// Plain stand-in for Minecraft's Ingredient: the items (listed or from a tag) a recipe slot
// accepts, read from and written to JSON and the network. Written from the mods' calls; not
// Minecraft's code.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    /** EMPTY */
    public static final Ingredient f_43901_ = new Ingredient(Stream.empty());

    private final Value[] values;

    protected Ingredient(Stream<? extends Value> values) {
        this.values = values.toArray(Value[]::new);
    }

    /** getItems: every item of every value (a tag's members as they are now) */
    public ItemStack[] m_43908_() {
        return Arrays.stream(values).flatMap(v -> v.m_6223_().stream()).toArray(ItemStack[]::new);
    }

    /** an empty ingredient matches only an empty stack; else any stack of one of its items */
    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (ItemStack item : m_43908_()) if (item.m_41720_() == stack.m_41720_()) return true;
        return false;
    }

    /** isEmpty */
    public boolean m_43947_() {
        return values.length == 0;
    }

    /** Forge: a plain ingredient */
    public boolean isSimple() {
        return true;
    }

    /** Forge: one ingredient of all the values of the parts */
    public static Ingredient merge(Collection<Ingredient> parts) {
        return m_43938_(parts.stream().flatMap(i -> Arrays.stream(i.values)));
    }

    /** fromValues: no values gives EMPTY */
    public static Ingredient m_43938_(Stream<? extends Value> values) {
        Ingredient ingredient = new Ingredient(values);
        return ingredient.values.length == 0 ? f_43901_ : ingredient;
    }

    /** of: the given stacks */
    public static Ingredient m_43927_(ItemStack... stacks) {
        return m_43938_(Arrays.stream(stacks).filter(s -> !s.m_41619_()).map(ItemValue::new));
    }

    /** of: the given items */
    public static Ingredient m_43929_(ItemLike... items) {
        return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    /** of: a tag */
    public static Ingredient m_43911_(Tag<Item> tag) {
        return m_43938_(Stream.of(new TagValue(tag)));
    }

    /** fromJson: an object (item or tag) or a non-empty array of them */
    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        if (json.isJsonObject()) return m_43938_(Stream.of(m_43919_(json.getAsJsonObject())));
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.size() == 0) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            return m_43938_(StreamSupport.stream(array.spliterator(), false).map(e -> m_43919_(GsonHelper.m_13918_(e, "item"))));
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }

    /** valueFromJson: {"item": id} or {"tag": id} */
    public static Value m_43919_(JsonObject json) {
        if (json.has("item") && json.has("tag")) throw new com.google.gson.JsonParseException("An ingredient entry is either a tag or an item, not both");
        if (json.has("item")) return new ItemValue(ShapedRecipe.itemFromId(GsonHelper.m_13906_(json, "item")));
        if (json.has("tag")) return new TagValue(ItemTags.HELPER.get(new ResourceLocation(GsonHelper.m_13906_(json, "tag"))));
        throw new com.google.gson.JsonParseException("An ingredient entry needs either a tag or an item");
    }

    /** fromNetwork: a count, then that many stacks */
    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        int size = buffer.m_130242_();
        List<ItemValue> read = new ArrayList<>();
        for (int i = 0; i < size; i++) read.add(new ItemValue(buffer.m_130267_()));
        return m_43938_(read.stream());
    }

    /** toNetwork: the items as a counted list */
    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] items = m_43908_();
        buffer.m_130130_(items.length);
        for (ItemStack item : items) buffer.m_130055_(item);
    }

    /** toJson: one value as an object, else an array (EMPTY is []) */
    public JsonElement m_43942_() {
        if (values.length == 1) return values[0].m_6544_();
        JsonArray array = new JsonArray();
        for (Value v : values) array.add(v.m_6544_());
        return array;
    }

    public interface Value {
        /** getItems */
        Collection<ItemStack> m_6223_();

        /** serialize */
        JsonObject m_6544_();
    }

    public static class ItemValue implements Value {
        private final ItemStack item;

        public ItemValue(ItemStack item) {
            this.item = item;
        }

        @Override
        public Collection<ItemStack> m_6223_() {
            return List.of(item);
        }

        @Override
        public JsonObject m_6544_() {
            JsonObject json = new JsonObject();
            json.addProperty("item", String.valueOf(item.m_41720_().getRegistryName()));
            return json;
        }
    }

    public static class TagValue implements Value {
        private final Tag<Item> tag;

        public TagValue(Tag<Item> tag) {
            this.tag = tag;
        }

        @Override
        public Collection<ItemStack> m_6223_() {
            return tag.getValues().stream().map(ItemStack::new).toList();
        }

        @Override
        public JsonObject m_6544_() {
            JsonObject json = new JsonObject();
            json.addProperty("tag", String.valueOf(((Tag.Named<Item>) tag).getName()));
            return json;
        }
    }
}
