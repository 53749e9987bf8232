// Plain stand-in for Minecraft's GuiEventListener, written from the mods' calls; not Minecraft's code.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
