/*
 * Network message that carries one float health value to the client. handle queues handlePacket
 * for the main thread, runs it only on the client dist, and marks the packet handled at once.
 * handlePacket sets the local player's health to the received value and logs it before and after.
 */
package com.telviria.rikka.risingdifficulty.network;

import com.telviria.rikka.risingdifficulty.RisingDifficulty;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class SyncStats {
    float health;
    public SyncStats(){}
    public SyncStats(float health){
        this.health = health;
    }
    /**
     * Reads in the same order toBytes writes, so both must change together if fields are added.
     */
    public static SyncStats fromBytes(FriendlyByteBuf buf){
        SyncStats msg = new SyncStats();
        msg.health = buf.readFloat();
        return msg;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeFloat(health);
    }
    public static void handle(SyncStats msg, Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(msg, ctx));
        });
        ctx.get().setPacketHandled(true);
    }
    public static void handlePacket(SyncStats msg, Supplier<NetworkEvent.Context> ctx){
        Minecraft mc = Minecraft.m_91087_();
        RisingDifficulty.LOGGER.info("{} = Before Health of Player", mc.f_91074_.m_21223_());
        RisingDifficulty.LOGGER.info("{} = Health", msg.health);

        mc.f_91074_.m_21153_(msg.health);

        RisingDifficulty.LOGGER.info("{} = After Health of Player", mc.f_91074_.m_21223_());

    }
}
