// Plain stand-in for Forge's DynamicBucketModelBuilder (the "forge:bucket" model loader), written
// from the mods' calls; not Forge's code.
package net.minecraftforge.client.model.generators.loaders;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.model.generators.CustomLoaderBuilder;
import net.minecraftforge.client.model.generators.ModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

public class DynamicBucketModelBuilder<T extends ModelBuilder<T>> extends CustomLoaderBuilder<T> {
    private Fluid fluid;
    private Boolean flipGas, applyTint, coverIsMask, applyFluidLuminosity;

    protected DynamicBucketModelBuilder(T parent, ExistingFileHelper existingFileHelper) {
        super(new ResourceLocation("forge", "bucket"), parent, existingFileHelper);
    }

    public static <T extends ModelBuilder<T>> DynamicBucketModelBuilder<T> begin(T parent, ExistingFileHelper existingFileHelper) {
        return new DynamicBucketModelBuilder<>(parent, existingFileHelper);
    }

    public DynamicBucketModelBuilder<T> fluid(Fluid fluid) {
        this.fluid = fluid;
        return this;
    }

    public DynamicBucketModelBuilder<T> flipGas(boolean flip) {
        flipGas = flip;
        return this;
    }

    public DynamicBucketModelBuilder<T> applyTint(boolean tint) {
        applyTint = tint;
        return this;
    }

    public DynamicBucketModelBuilder<T> coverIsMask(boolean mask) {
        coverIsMask = mask;
        return this;
    }

    public DynamicBucketModelBuilder<T> applyFluidLuminosity(boolean luminosity) {
        applyFluidLuminosity = luminosity;
        return this;
    }

    @Override
    public JsonObject toJson(JsonObject json) {
        super.toJson(json);
        // A missing fluid throws IllegalStateException in this stub, unlike Forge, whose null
        // check throws NullPointerException.
        if (fluid == null) throw new IllegalStateException("A bucket model needs a fluid");
        json.addProperty("fluid", fluid.getRegistryName().toString());
        if (flipGas != null) json.addProperty("flipGas", flipGas);
        if (applyTint != null) json.addProperty("applyTint", applyTint);
        if (coverIsMask != null) json.addProperty("coverIsMask", coverIsMask);
        if (applyFluidLuminosity != null) json.addProperty("applyFluidLuminosity", applyFluidLuminosity);
        return json;
    }
}
