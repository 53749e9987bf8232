// Plain stand-in for Minecraft's SoundType: a block's sounds (sounds do nothing here). Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.level.block;

public class SoundType {
    /** NETHERITE_BLOCK */
    public static final SoundType f_56725_ = new SoundType(1.0F, 1.0F);
    /** ANCIENT_DEBRIS */
    public static final SoundType f_56726_ = new SoundType(1.0F, 1.0F);
    /** GLASS */
    public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F);
    /** ANVIL */
    public static final SoundType f_56749_ = new SoundType(0.3F, 1.0F);
    /** an amethyst-family sound */
    public static final SoundType f_154654_ = new SoundType(1.0F, 1.0F);
    /** an amethyst-family sound */
    public static final SoundType f_154658_ = new SoundType(1.0F, 1.0F);

    /** volume */
    public final float f_56727_;
    /** pitch */
    public final float f_56728_;

    public SoundType(float volume, float pitch) {
        this.f_56727_ = volume;
        this.f_56728_ = pitch;
    }
}
