// Plain stand-in for Forge's ModelBuilder (a generated model: parent, textures, loader), written from
// the mods' calls; not Forge's code.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected final ExistingFileHelper existingFileHelper;
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected CustomLoaderBuilder<?> customLoader;

    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    @Override
    protected boolean exists() {
        return true;
    }

    /** The parent model, which must exist. */
    public T parent(ModelFile parent) {
        parent.assertExistence();
        this.parent = parent;
        return self();
    }

    /** A texture: "#key" refers to another key; a path without namespace is in the model's. Textures are not checked. */
    public T texture(String key, String texture) {
        if (texture.charAt(0) == '#') {
            textures.put(key, texture);
            return self();
        }
        return texture(key, texture.contains(":") ? new ResourceLocation(texture) : new ResourceLocation(location.m_135827_(), texture));
    }

    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return self();
    }

    /** Sets the loader built by the factory, and returns it for its settings. */
    public <L extends CustomLoaderBuilder<T>> L customLoader(BiFunction<T, ExistingFileHelper, L> factory) {
        L loader = factory.apply(self(), existingFileHelper);
        customLoader = loader;
        return loader;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        return customLoader == null ? json : customLoader.toJson(json);
    }
}
