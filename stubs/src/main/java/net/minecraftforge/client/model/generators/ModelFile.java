// Plain stand-in for Forge's ModelFile (a model named as a parent or in a block state), written from
// the mods' calls; not Forge's code.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    protected abstract boolean exists();

    public ResourceLocation getLocation() {
        return location;
    }

    /** Throws when the model does not exist. */
    public void assertExistence() {
        if (!exists()) throw new IllegalStateException("Model at " + location + " does not exist");
    }

    /** A model that must already exist: generated earlier, on the classpath, or the game's. */
    public static class ExistingModelFile extends ModelFile {
        private final ExistingFileHelper existingHelper;

        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
            super(location);
            this.existingHelper = existingHelper;
        }

        @Override
        protected boolean exists() {
            return existingHelper.exists(location, "models");
        }
    }
}
