// Plain stand-in for Minecraft's SimpleParticleType: a particle with no options. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(String name) {
        super(name);
    }

    @Override
    public SimpleParticleType m_6012_() {
        return this;
    }
}
