// Plain stand-in for Minecraft's ClientLevel (the client's copy of a level), written from the
// mods' calls; not Minecraft's code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
