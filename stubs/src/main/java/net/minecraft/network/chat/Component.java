// Plain stand-in for Minecraft's chat Component, written from the mods' calls; not Minecraft's code.
package net.minecraft.network.chat;

public interface Component {
    /** The plain text of the component. */
    String getString();
}
