// Plain stand-in for Minecraft's DimensionType, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.dimension;

public class DimensionType {
    private final boolean ultraWarm;

    public DimensionType(boolean ultraWarm) {
        this.ultraWarm = ultraWarm;
    }

    /** ultraWarm: water evaporates (the nether) */
    public boolean m_63951_() {
        return ultraWarm;
    }
}
