// Plain stand-in for Minecraft's DataProvider, written from the mods' calls; not Minecraft's code.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** run: writes this provider's files */
    void m_6865_(HashCache cache) throws IOException;

    /** Writes pretty-printed JSON to a file, making its folders. */
    static void save(HashCache cache, JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(json));
        cache.written(path);
    }
}
