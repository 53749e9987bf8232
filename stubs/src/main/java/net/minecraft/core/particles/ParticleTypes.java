// Plain stand-in for Minecraft's ParticleTypes: the particles the mods name (they do nothing here).
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.core.particles;

public class ParticleTypes {
    /** FLAME */
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
    /** ITEM */
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
    /** ITEM_SNOWBALL */
    public static final SimpleParticleType f_123754_ = new SimpleParticleType("item_snowball");
    /** LARGE_SMOKE */
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("large_smoke");
    /** SMOKE */
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
    /** a particle of the meteor's trail */
    public static final SimpleParticleType f_123812_ = new SimpleParticleType("trail_a");
    /** a particle of the meteor's trail */
    public static final SimpleParticleType f_123813_ = new SimpleParticleType("trail_b");
}
