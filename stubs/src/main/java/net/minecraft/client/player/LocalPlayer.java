// Plain stand-in for Minecraft's LocalPlayer (the client's own player), written from the mods'
// calls; not Minecraft's code.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    /** connection */
    public final ClientPacketListener f_108617_ = new ClientPacketListener();

    public LocalPlayer(Level level) {
        super(level);
    }
}
