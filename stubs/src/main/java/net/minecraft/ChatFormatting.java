// Plain stand-in for Minecraft's ChatFormatting, written from the mods' calls; not Minecraft's code.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), AQUA('b'), YELLOW('e'), WHITE('f');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
