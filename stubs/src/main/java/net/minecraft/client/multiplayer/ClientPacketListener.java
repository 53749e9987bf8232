// Plain stand-in for Minecraft's ClientPacketListener, written from the mods' calls; not Minecraft's
// code. There is no server connection: sent packets are kept in order.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
    private final List<Packet<?>> sent = new ArrayList<>();

    /** send */
    public void m_104955_(Packet<?> packet) {
        sent.add(packet);
    }

    public List<Packet<?>> sent() {
        return sent;
    }
}
