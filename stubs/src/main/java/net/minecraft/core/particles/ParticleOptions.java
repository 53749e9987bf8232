// Plain stand-in for Minecraft's ParticleOptions (particles do nothing here), written from the
// mods' calls; not Minecraft's code.
package net.minecraft.core.particles;

public interface ParticleOptions {
    /** getType */
    ParticleType<?> m_6012_();
}
