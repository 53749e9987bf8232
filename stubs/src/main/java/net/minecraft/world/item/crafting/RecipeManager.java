// Plain stand-in for Minecraft's RecipeManager: the loaded recipes by type and id. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import java.util.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new HashMap<>();

    /** fromJson: the recipe read by the serializer its "type" names */
    public static Recipe<?> fromJson(ResourceLocation id, JsonObject json) {
        String type = GsonHelper.m_13906_(json, "type");
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
        if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }

    /** replaceRecipes: these recipes instead of the ones held; an id may appear once */
    public void m_44024_(Iterable<Recipe<?>> all) {
        recipes.clear();
        for (Recipe<?> recipe : all) {
            if (m_44043_(recipe.m_6423_()).isPresent()) throw new IllegalStateException("Duplicate recipe ignored with ID " + recipe.m_6423_());
            recipes.computeIfAbsent(recipe.m_6671_(), t -> new LinkedHashMap<>()).put(recipe.m_6423_(), recipe);
        }
    }

    @SuppressWarnings("unchecked")
    private <C extends Container, T extends Recipe<C>> Collection<T> byType(RecipeType<T> type) {
        return (Collection<T>) recipes.getOrDefault(type, Map.of()).values();
    }

    /** getRecipeFor: the first recipe of the type that matches; empty for a null or unknown type */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        if (type == null) return Optional.empty();
        return this.<C, T>byType(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }

    /** getRecipesFor: every matching recipe of the type, ordered by its result's description id */
    public <C extends Container, T extends Recipe<C>> List<T> m_44056_(RecipeType<T> type, C container, Level level) {
        List<T> found = new ArrayList<>();
        for (T recipe : this.<C, T>byType(type)) if (recipe.m_5818_(container, level)) found.add(recipe);
        found.sort(Comparator.comparing(r -> r.m_8043_().m_41720_().m_5524_()));
        return found;
    }

    /** byKey */
    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        for (Map<ResourceLocation, Recipe<?>> byId : recipes.values())
            if (byId.containsKey(id)) return Optional.of(byId.get(id));
        return Optional.empty();
    }
}
