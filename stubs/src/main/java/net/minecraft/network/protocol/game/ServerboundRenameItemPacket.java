// Plain stand-in for Minecraft's ServerboundRenameItemPacket (an anvil's new item name), written from
// the mods' calls; not Minecraft's code.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ServerboundRenameItemPacket implements Packet<Object> {
    private final String name;

    public ServerboundRenameItemPacket(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
