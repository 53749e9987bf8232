// Plain stand-in for Minecraft's GuiEventListener, written from the mods' calls; not Minecraft's code.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /** keyPressed: a key (its GLFW code) went down; true when taken */
    default boolean m_7933_(int key, int scanCode, int modifiers) {
        return false;
    }

    /** charTyped: a character was typed; true when taken */
    default boolean m_5534_(char c, int modifiers) {
        return false;
    }
}
