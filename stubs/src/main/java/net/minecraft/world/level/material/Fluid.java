// Plain stand-in for Minecraft's Fluid, with Forge's attributes (temperature, sounds). Written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.material;

import net.minecraft.tags.Tag;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Fluid extends ForgeRegistryEntry<Fluid> {
    private final FluidAttributes attributes;
    private final FluidState source = new FluidState(this, true);

    public Fluid(FluidAttributes attributes) {
        this.attributes = attributes;
    }

    /** defaultFluidState */
    public FluidState m_76145_() {
        return source;
    }

    /** isSource */
    public boolean m_7444_(FluidState state) {
        return state.m_76170_();
    }

    /** is: in the tag */
    public boolean m_76108_(Tag<Fluid> tag) {
        return tag.m_8110_(this);
    }

    /** Forge: temperature, density and sounds */
    public FluidAttributes getAttributes() {
        return attributes;
    }
}
