// Plain stand-in for Minecraft's ShapedRecipe: a pattern of ingredients (width x height) that makes
// its result, read from "pattern", "key" and "result"; a container is taken as a square grid.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** m_6423_ getId, m_6076_ getGroup, m_7527_ getIngredients (row by row, ' ' is EMPTY), m_8043_ getResultItem */
public record ShapedRecipe(ResourceLocation m_6423_, String m_6076_, int width, int height, NonNullList<Ingredient> m_7527_,
                           ItemStack m_8043_) implements Recipe<Container> {
    /** itemStackFromJson: "item", with "count" (default 1); other keys are ignored */
    public static ItemStack m_151274_(JsonObject json) {
        // Keys other than item and count are ignored here, unlike Minecraft, which rejects an
        // entry that carries a data key.
        ItemStack stack = itemFromId(GsonHelper.m_13906_(json, "item"));
        stack.m_41764_(GsonHelper.m_13824_(json, "count", 1));
        return stack;
    }

    /** One of the registered item, which must exist and not be air. */
    static ItemStack itemFromId(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        if (item == net.minecraft.world.item.Items.f_41852_) throw new JsonSyntaxException("Invalid item: " + id);
        return new ItemStack(item);
    }

    /** matches: the pattern, plain or mirrored, somewhere in the grid, every other slot empty */
    @Override
    public boolean m_5818_(Container container, Level level) {
        // The grid side is taken as the square root of the slot count, unlike Minecraft, which
        // uses the crafting container's own width and height.
        int size = (int) Math.sqrt(container.m_6643_());
        for (int x = 0; x <= size - width; x++)
            for (int y = 0; y <= size - height; y++)
                if (matches(container, size, x, y, false) || matches(container, size, x, y, true)) return true;
        return false;
    }

    private boolean matches(Container container, int size, int left, int top, boolean mirrored) {
        for (int x = 0; x < size; x++)
            for (int y = 0; y < size; y++) {
                int u = x - left, v = y - top;
                boolean inside = u >= 0 && v >= 0 && u < width && v < height;
                Ingredient wanted = inside ? m_7527_.get((mirrored ? width - 1 - u : u) + v * width) : Ingredient.f_43901_;
                if (!wanted.test(container.m_8020_(x + y * size))) return false;
            }
        return true;
    }

    @Override
    public ItemStack m_5874_(Container container) {
        return m_8043_.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.SHAPED_RECIPE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.CRAFTING;
    }

    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ShapedRecipe> {
        /** fromJson: every symbol of the pattern is ' ' or a key of "key" */
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonObject key = GsonHelper.m_13930_(json, "key");
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            int width = 0, height = 0;
            // This stub sets no size limit, keeps blank edge rows and columns, and accepts unused
            // or space key symbols, unlike Minecraft, which by default caps the pattern at three
            // by three, trims blank edges and rejects such keys.
            for (JsonElement row : GsonHelper.m_13933_(json, "pattern")) {
                String line = row.getAsString();
                width = line.length();
                height++;
                for (char c : line.toCharArray()) {
                    if (c != ' ' && !key.has(String.valueOf(c)))
                        throw new JsonSyntaxException("Pattern references symbol '" + c + "' but it's not defined in the key");
                    ingredients.add(c == ' ' ? Ingredient.f_43901_ : Ingredient.m_43917_(key.get(String.valueOf(c))));
                }
            }
            if (ingredients.size() != width * height) throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
            return new ShapedRecipe(id, GsonHelper.m_13851_(json, "group", ""), width, height, ingredients,
                    m_151274_(GsonHelper.m_13930_(json, "result")));
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            int width = buffer.m_130242_(), height = buffer.m_130242_();
            String group = buffer.m_130277_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            ingredients.replaceAll(i -> Ingredient.m_43940_(buffer));
            return new ShapedRecipe(id, group, width, height, ingredients, buffer.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ShapedRecipe recipe) {
            buffer.m_130130_(recipe.width).m_130130_(recipe.height).m_130070_(recipe.m_6076_);
            recipe.m_7527_.forEach(i -> i.m_43923_(buffer));
            buffer.m_130055_(recipe.m_8043_);
        }
    }
}
