// Plain stand-in for Minecraft's NBT tag interface, written from the mods' calls; not Minecraft's code.
package net.minecraft.nbt;

public interface Tag {
    /** copy */
    Tag m_6426_();
}
