// Plain stand-in for Minecraft's LocalPlayer (the client's own player), written from the mods'
// calls; not Minecraft's code.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** connection */
    public final ClientPacketListener f_108617_ = new ClientPacketListener();

    public LocalPlayer(ClientLevel level) {
        super(level);
    }
}
