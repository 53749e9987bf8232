// Plain stand-in for Minecraft's Biome: only its temperature rules. Written from the mods' calls;
// not Minecraft's code.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome {
    private final float temperature;

    public Biome(float temperature) {
        this.temperature = temperature;
    }

    /** coldEnoughToSnow */
    public boolean m_198904_(BlockPos pos) {
        return temperature < 0.15F;
    }

    /** shouldSnowGolemBurn */
    public boolean m_198910_(BlockPos pos) {
        return temperature > 1.0F;
    }
}
