/*
 * Mod entry point. The constructor registers this object and a new AttributeEvent on the Forge
 * event bus. It also registers ServerConfig.SPEC as the server config, which supplies the list
 * AttributeEvent reads.
 */
package com.telviria.rikka.startingattributes;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(StartingAttributes.MODID)
public class StartingAttributes {
    public static final String MODID = "startingattributes";
    public static final Logger LOGGER = LogManager.getLogger();

    public StartingAttributes() {
        // Registering this instance is what lets onEntityJoinWorld receive events.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new AttributeEvent());
        
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof Player) {

        }
    }
}
