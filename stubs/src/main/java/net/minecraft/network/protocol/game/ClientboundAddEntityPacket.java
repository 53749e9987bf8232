// Plain stand-in for Minecraft's ClientboundAddEntityPacket: the entity to show and its extra data
// (nothing is sent). Written from the mods' calls; not Minecraft's code.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<Object> {
    private final Entity entity;
    private final int data;

    public ClientboundAddEntityPacket(Entity entity, int data) {
        this.entity = entity;
        this.data = data;
    }

    public Entity getEntity() {
        return entity;
    }
}
