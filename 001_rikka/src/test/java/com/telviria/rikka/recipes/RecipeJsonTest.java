/*
 * Checks the mod's three recipe kinds, irradiator, smithing station and construction workbench,
 * against their builders and serializers. Each builder writes FinishedRecipe JSON; read() turns it
 * back into a recipe through the serializer named in the JSON, and synced() writes that recipe to
 * a byte buffer and reads it again, as a network sync does. described() reduces a recipe to slot
 * items, result and irradiator extras, so the recipe before and after sync can be compared as
 * strings. Tag ingredients only list items once a world has bound the tags, which is why load()
 * builds one.
 */
package com.telviria.rikka.recipes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.telviria.rikka.menu.ConstructionWorkbenchBase;

import net.minecraft.core.NonNullList;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** FM11: the mod's serializers read the JSON its builders write, and move the recipes over the network. */
class RecipeJsonTest {
    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
        Launcher.newWorld(); // binds the tags, so tag ingredients list their items
    }

    /**
     * Gives a fixed-size list of empty ingredients with the given ones placed from index at:
     * slots(13, 9, apple, gold) puts apple at 9 and gold at 10, and leaves the other 11 empty.
     */
    private static NonNullList<Ingredient> slots(int size, int at, Ingredient... ingredients) {
        NonNullList<Ingredient> list = NonNullList.m_122780_(size, Ingredient.f_43901_);
        for (int i = 0; i < ingredients.length; i++) list.set(at + i, ingredients[i]);
        return list;
    }

    /** The recipe as the world reads its JSON: through the serializer its type names. */
    private static Recipe<?> read(FinishedRecipe finished) {
        // Uses the recipe id and the JSON body from the finished recipe, so the serializer is
        // picked by the type inside the JSON, not by the builder that wrote it.
        return RecipeManager.fromJson(finished.m_6445_(), finished.m_125966_());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Recipe<?> synced(Recipe<?> recipe) {
        // Raw types let the wildcard recipe be passed back to its own serializer; the same buffer
        // is written and then read, so the returned recipe has only what the network form carries.
        RecipeSerializer serializer = recipe.m_7707_();
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        serializer.m_6178_(buffer, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buffer);
    }

    private static NonNullList<Ingredient> ingredients(Recipe<?> r) {
        // The smithing and workbench recipes are read through their baseIngredients field, which
        // keeps empty slots, so slot positions line up with the JSON array; other recipes use the
        // standard getter.
        return r instanceof SmithingStationRecipe s ? s.baseIngredients : r instanceof ConstructionWorkbenchRecipe c ? c.baseIngredients : r.m_7527_();
    }

    /** Each slot's items, the result, and the irradiator's shape, time and experience. */
    private static String described(Recipe<?> r) {
        // Each slot becomes the list of its items' registry names, and an empty slot gives [], so
        // a change in slot order or tag contents shows in the string.
        List<String> slots = ingredients(r).stream().map(i -> Arrays.toString(Arrays.stream(i.m_43908_()).map(s -> s.m_41720_().getRegistryName()).toArray())).toList();
        String extra = r instanceof VitairiteIrradiatorRecipe v ? " " + v.m_6076_() + " " + v.getCookingTime() + " " + v.getExperience() : "";
        return slots + " -> " + r.m_8043_().m_41613_() + " " + r.m_8043_().m_41720_().getRegistryName() + extra;
    }

    @Test
    void eachSerializerReadsWhatItsBuilderWritesAndSendsItUnchanged() {
        Ingredient gold = Ingredient.m_43911_(Tags.Items.INGOTS_GOLD), apple = Ingredient.m_43929_(Items.f_42410_);
        List<FinishedRecipe> written = new ArrayList<>();
        // Irradiator recipe with the gold tag and the apple in slots 0 and 1 of 13; the check
        // after the loop shows this call giving a result count of 2, shape "shaped", time 300 and
        // experience 7.0.
        VitairiteIrradiatorRecipeBuilder.createRecipe(written::add, "shaped", slots(13, 0, gold, apple), Items.f_42436_, 300, 7, 2);
        SmithingStationRecipeBuilder.createRecipe(written::add, slots(13, 9, apple, gold), Items.f_42437_, 1);
        ConstructionWorkbenchRecipeBuilder.createRecipe(written::add, "shapeless", slots(ConstructionWorkbenchBase.SLOT_SIZE, 20, gold), Items.f_42483_, 1);
        for (FinishedRecipe finished : written) {
            Recipe<?> recipe = read(finished);
            JsonArray slots = new JsonArray();
            // Each read ingredient is turned back into JSON; the array must equal the
            // "ingredients" array the builder wrote, empty slots included.
            ingredients(recipe).forEach(i -> slots.add(i.m_43942_()));
            assertEquals(finished.m_125966_().get("ingredients"), slots);
            assertEquals(described(recipe), described(synced(recipe)));
        }
        // 13 slots: the gold tag lists one item, the apple, then 11 empty slots (ten "[], " and a
        // last "[]").
        assertEquals("[[minecraft:gold_ingot], [minecraft:apple], " + "[], ".repeat(10) + "[]] -> 2 minecraft:golden_apple shaped 300 7.0",
                described(read(written.get(0))));
        SimpleContainer bench = new SimpleContainer(ConstructionWorkbenchBase.SLOT_SIZE);
        // The shapeless workbench recipe has its gold at slot 20 but matches a gold ingot in slot
        // 3, after a sync; null is passed as the level.
        bench.m_6836_(3, new ItemStack(Items.GOLD_INGOT)); // shapeless: any slot
        assertTrue(((ConstructionWorkbenchRecipe) synced(read(written.get(2)))).m_5818_(bench, null));
    }

    @Test
    void aWorkbenchRecipeOfAnUnknownTypeIsReadButCannotMatch() {
        List<FinishedRecipe> written = new ArrayList<>();
        ConstructionWorkbenchRecipeBuilder.createRecipe(written::add, "diagonal", slots(ConstructionWorkbenchBase.SLOT_SIZE, 0), Items.f_42483_, 1);
        Recipe<?> recipe = read(written.get(0));
        // A type the recipe does not support is still read without error, and only matching
        // throws; the throw comes with both arguments null, so the type is checked before the
        // container or level is used.
        Exception e = assertThrows(IllegalArgumentException.class, () -> recipe.m_5818_(null, null));
        assertEquals("diagonal is not supported!", e.getMessage());
    }
}
