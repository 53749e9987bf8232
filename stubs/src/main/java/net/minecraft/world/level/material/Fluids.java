// Plain stand-in for Minecraft's Fluids: no fluid, water and lava, with Forge's temperatures
// (water 300, lava 1300). Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = name("empty", new Fluid(FluidAttributes.builder(null, null).temperature(0).build(null)));
    /** WATER (the mods read it only through the water block) */
    public static final FlowingFluid WATER = name("water", new FlowingFluid(FluidAttributes.builder(null, null).temperature(300).build(null)));
    /** LAVA (the mods read it only through the lava block) */
    public static final FlowingFluid LAVA = name("lava", new FlowingFluid(FluidAttributes.builder(null, null).temperature(1300).build(null)));

    private static <F extends Fluid> F name(String id, F fluid) {
        fluid.setRegistryName(new ResourceLocation("minecraft", id));
        net.minecraftforge.registries.ForgeRegistries.FLUIDS.register(fluid);
        return fluid;
    }
}
