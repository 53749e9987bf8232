// Plain stand-in for Forge's ConfiguredModel (a model with its rotation, in a block state), written
// from the mods' calls; not Forge's code.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public class ConfiguredModel {
    public final ModelFile model;
    public final int rotationY;

    public ConfiguredModel(ModelFile model, int rotationY) {
        this.model = model;
        this.rotationY = rotationY;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationY != 0) json.addProperty("y", rotationY);
        return json;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ModelFile model;
        private int rotationY;

        public Builder modelFile(ModelFile model) {
            model.assertExistence();
            this.model = model;
            return this;
        }

        /** A rotation about Y, a multiple of 90 degrees. */
        public Builder rotationY(int rotation) {
            if (rotation % 90 != 0) throw new IllegalArgumentException("Rotation must be a multiple of 90: " + rotation);
            rotationY = rotation;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model, rotationY)};
        }
    }
}
