// Plain stand-in for Minecraft's FluidState: a fluid and whether it is a source. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidState {
    private final Fluid fluid;
    private final boolean source;

    FluidState(Fluid fluid, boolean source) {
        this.fluid = fluid;
        this.source = source;
    }

    /** getType */
    public Fluid m_76152_() {
        return fluid;
    }

    /** isSource */
    public boolean m_76170_() {
        return source && !m_76178_();
    }

    /** isEmpty */
    public boolean m_76178_() {
        return fluid == Fluids.f_76191_;
    }

    /** createLegacyBlock: the block of this fluid, air for none */
    public BlockState m_76188_() {
        for (Block block : ForgeRegistries.BLOCKS.getValues())
            if (block instanceof LiquidBlock liquid && liquid.getFluid() == fluid) return block.m_49966_();
        return Blocks.f_50016_.m_49966_();
    }
}
