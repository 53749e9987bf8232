// Plain stand-in for Minecraft's MutableComponent: a component with a style. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public abstract class MutableComponent implements Component {
    private final List<ChatFormatting> style = new ArrayList<>();

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting format) {
        style.add(format);
        return this;
    }

    @Override
    public String toString() {
        return getString();
    }
}
