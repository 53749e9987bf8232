// Plain stand-in for Minecraft's MultiPlayerGameMode, written from the mods' calls; not Minecraft's
// code. The stand-in's client plays in survival.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    private final boolean survival = true;

    /** canHurtPlayer: the local game type is survival or adventure */
    public boolean m_105205_() {
        return survival;
    }
}
