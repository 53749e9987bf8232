// Plain stand-in for Forge's ServerStartingEvent, written from the mods' calls; not Forge's code.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
