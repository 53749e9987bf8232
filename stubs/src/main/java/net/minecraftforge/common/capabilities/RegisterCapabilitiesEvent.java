// Plain stand-in for Forge's RegisterCapabilitiesEvent (mod bus), written from the mods' calls;
// not Forge's code.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
        CapabilityManager.get(type);
    }
}
