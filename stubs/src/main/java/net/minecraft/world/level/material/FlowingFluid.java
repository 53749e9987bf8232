// Plain stand-in for Minecraft's FlowingFluid: a fluid with a source and flowing states. Written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidAttributes;

public class FlowingFluid extends Fluid {
    private final FluidState fallingSource = new FluidState(this, true);

    public FlowingFluid(FluidAttributes attributes) {
        super(attributes);
    }

    /** getSource: the source state, falling or not */
    public FluidState m_76068_(boolean falling) {
        return falling ? fallingSource : m_76145_();
    }
}
