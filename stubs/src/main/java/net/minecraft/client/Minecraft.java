// Plain stand-in for Minecraft's client Minecraft: the one client of the stand-in and its local
// player. Written from the mods' calls; not Minecraft's code.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player: the client's local player, null until the client joins a world */
    public LocalPlayer f_91074_;

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
