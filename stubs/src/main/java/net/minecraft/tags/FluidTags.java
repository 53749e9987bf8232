// Plain stand-in for Minecraft's FluidTags, written from the mods' calls; not Minecraft's code.
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static final StaticTagHelper<Fluid> HELPER = new StaticTagHelper<>("fluids");
    /** WATER */
    public static final Tag.Named<Fluid> f_13131_ = HELPER.bind("water");
    /** LAVA */
    public static final Tag.Named<Fluid> f_13132_ = HELPER.bind("lava");
}
