// Plain stand-in for Minecraft's client object, written from the mods' calls; not Minecraft's code.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    /** keyboardHandler */
    public final KeyboardHandler f_91068_ = new KeyboardHandler();
    /** player (null until one joins) */
    public LocalPlayer f_91074_;
    public final Font font = new Font();
}
