// Plain stand-in for Minecraft's ParticleType, written from the mods' calls; not Minecraft's code.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    private final String name;

    public ParticleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
