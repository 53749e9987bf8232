/*
 * Applies the configured startingAttributes list to players: each entry is split at '=' into a
 * registry name and a number, the attribute is looked up in the Forge attribute registry, and the
 * player's instance for it gets that number through m_22100_. The respawn handler applies the list
 * every time. The login handler returns early when m_128471_ reports the
 * startingattributes:changedAttributes key in persistent data. Both handlers mark that key with
 * true before applying.
 */
package com.telviria.rikka.startingattributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class AttributeEvent {

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        event.getPlayer().getPersistentData().m_128379_("startingattributes:changedAttributes", true);
        for (String entry : ServerConfig.STARTING_ATTRIBUTES.get()) {
            // An entry without '=' leaves toParse with one element, so toParse[1] throws, and a
            // non-numeric value makes parseDouble throw; "minecraft:generic.max_health=40" splits
            // into that name and 40.0.
            String[] toParse = entry.split("=");
            String attributeRegistryName = toParse[0];
            double val = Double.parseDouble(toParse[1]);

            // Gets the attribute from the registry
            Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(attributeRegistryName));

            AttributeInstance instance = event.getPlayer().m_21051_(attribute);

            // When the player has no instance for this attribute, the entry is skipped.
            if (instance != null) {
                instance.m_22100_(val);
            }

        }
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Starting attributes are applied only once per player
        if (event.getPlayer().getPersistentData().m_128471_("startingattributes:changedAttributes"))
            return;

        event.getPlayer().getPersistentData().m_128379_("startingattributes:changedAttributes", true);
        for (String entry : ServerConfig.STARTING_ATTRIBUTES.get()) {
            String[] toParse = entry.split("=");
            String attributeRegistryName = toParse[0];
            double val = Double.parseDouble(toParse[1]);

            // Gets the attribute from the registry
            Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(attributeRegistryName));

            AttributeInstance instance = event.getPlayer().m_21051_(attribute);

            if (instance != null) {
                instance.m_22100_(val);
            }

        }
    }
}
