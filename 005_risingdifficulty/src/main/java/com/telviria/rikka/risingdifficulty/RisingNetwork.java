/*
 * Creates the SimpleChannel on which the mod registers SyncStats; both sides accept a peer only
 * when its protocol string equals PROTOCOL_VERSION.
 */
package com.telviria.rikka.risingdifficulty;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class RisingNetwork
{
    private static final String PROTOCOL_VERSION = "1.0.0";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(RisingDifficulty.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
}
