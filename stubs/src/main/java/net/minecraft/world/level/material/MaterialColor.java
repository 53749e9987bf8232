// Plain stand-in for Minecraft's MaterialColor: a block's map colour. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.level.material;

public final class MaterialColor {
    /** COLOR_RED */
    public static final MaterialColor f_76364_ = new MaterialColor(0x993333);
    /** COLOR_BLACK */
    public static final MaterialColor f_76365_ = new MaterialColor(0x191919);
    /** COLOR_ORANGE */
    public static final MaterialColor f_76413_ = new MaterialColor(0xD87F33);
    /** COLOR_CYAN */
    public static final MaterialColor f_76421_ = new MaterialColor(0x4C7F99);

    /** col */
    public final int f_76396_;

    private MaterialColor(int col) {
        this.f_76396_ = col;
    }
}
