// Plain stand-in for Minecraft's Material: what a block is made of. Written from the mods' calls;
// not Minecraft's code.
package net.minecraft.world.level.material;

public final class Material {
    /** METAL */
    public static final Material f_76279_ = new Material(false, true, false);
    /** HEAVY_METAL */
    public static final Material f_76281_ = new Material(false, true, false);
    /** ICE_SOLID */
    public static final Material f_76316_ = new Material(false, true, false);
    /** AMETHYST */
    public static final Material f_164531_ = new Material(false, true, false);

    private final boolean liquid, solid, replaceable;

    public Material(boolean liquid, boolean solid, boolean replaceable) {
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    /** isLiquid */
    public boolean m_76332_() {
        return liquid;
    }

    /** isSolid */
    public boolean m_76333_() {
        return solid;
    }

    /** isReplaceable */
    public boolean m_76336_() {
        return replaceable;
    }
}
