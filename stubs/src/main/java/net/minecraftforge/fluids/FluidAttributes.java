// Plain stand-in for Forge's FluidAttributes: a fluid's temperature and sounds. Written from the
// mods' calls; not Forge's code.
package net.minecraftforge.fluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.material.Fluid;

public class FluidAttributes {
    private final int temperature;
    private final SoundEvent emptySound;

    private FluidAttributes(Builder builder) {
        this.temperature = builder.temperature;
        this.emptySound = builder.emptySound;
    }

    public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        return new Builder();
    }

    public int getTemperature() {
        return temperature;
    }

    /** The sound of pouring the fluid out; null when the fluid gives none. */
    public SoundEvent getEmptySound() {
        return emptySound;
    }

    public static class Builder {
        private int temperature = 300;
        private SoundEvent emptySound;

        public Builder temperature(int temperature) {
            this.temperature = temperature;
            return this;
        }

        public Builder sound(SoundEvent fill, SoundEvent empty) {
            this.emptySound = empty;
            return this;
        }

        public FluidAttributes build(Fluid fluid) {
            return new FluidAttributes(this);
        }
    }
}
