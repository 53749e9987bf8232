// The stand-in's reading of the data on the classpath, as the game reads its data packs: the
// data/<ns>/<folder>/ JSON files of every classpath root (folder or jar), and a world's tags and
// recipes loaded from them. Not Minecraft's or Forge's code.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.StaticTagHelper;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DataFiles {
    private static final Logger LOGGER = LogManager.getLogger();
    private static List<Recipe<?>> recipes;

    private DataFiles() {
    }

    /** The classpath roots (folders or jars) holding a resource, e.g. "data" or "META-INF/mods.toml". */
    static List<Path> roots(String resource) {
        ClassLoader loader = DataFiles.class.getClassLoader();
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources(resource))) {
                String text = url.toString();
                if (text.startsWith("jar:")) {
                    roots.add(FileSystems.newFileSystem(Paths.get(new URI(text.substring(4, text.indexOf("!/")))), loader).getPath("/"));
                } else {
                    Path root = Paths.get(url.toURI());
                    for (String part : resource.split("/")) root = root.getParent();
                    roots.add(root);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    /** Every data/<ns>/<folder>/<path>.json on the classpath by id <ns>:<path>, each id's files in classpath order. */
    public static Map<ResourceLocation, List<JsonObject>> read(String folder) {
        Map<ResourceLocation, List<JsonObject>> found = new TreeMap<>();
        try {
            for (Path root : roots("data")) {
                try (Stream<Path> namespaces = Files.list(root.resolve("data"))) {
                    for (Path ns : namespaces.toList()) {
                        Path dir = ns.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                                String path = dir.relativize(file).toString().replace('\\', '/');
                                ResourceLocation id = new ResourceLocation(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5));
                                found.computeIfAbsent(id, k -> new ArrayList<>()).add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /**
     * The recipes of a new world, loaded once for this JVM as the game loads a world's data: the
     * block, item and fluid tags first, then each recipe through the serializer its type names (one
     * that fails to read is logged and left out). The last root's file of an id wins.
     */
    public static synchronized List<Recipe<?>> recipes() {
        if (recipes == null) {
            tags(BlockTags.HELPER, ForgeRegistries.BLOCKS);
            tags(ItemTags.HELPER, ForgeRegistries.ITEMS);
            tags(FluidTags.HELPER, ForgeRegistries.FLUIDS);
            List<Recipe<?>> loaded = new ArrayList<>();
            read("recipes").forEach((id, files) -> {
                try {
                    loaded.add(RecipeManager.fromJson(id, files.get(files.size() - 1)));
                } catch (RuntimeException e) {
                    LOGGER.error("Parsing error loading recipe {}", id, e);
                }
            });
            LOGGER.info("Loaded {} recipes", loaded.size());
            recipes = loaded;
        }
        return recipes;
    }

    /** Binds the tags of one kind: each file adds its values ("replace" drops those before it); an unknown value fails. */
    private static <T extends IForgeRegistryEntry<T>> void tags(StaticTagHelper<T> helper, IForgeRegistry<T> registry) {
        read("tags/" + helper.directory()).forEach((id, files) -> {
            List<T> values = new ArrayList<>();
            for (JsonObject json : files) {
                if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                for (JsonElement entry : GsonHelper.m_13933_(json, "values")) {
                    T value = registry.getValue(new ResourceLocation(entry.getAsString()));
                    if (value == null) throw new JsonSyntaxException("Tag " + id + " names an unknown entry " + entry);
                    values.add(value);
                }
            }
            helper.setValues(id, values);
        });
    }
}
