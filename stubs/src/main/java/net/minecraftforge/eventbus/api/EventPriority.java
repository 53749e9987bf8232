// Plain stand-in for Forge's listener priorities, written from the mods' calls; not Forge's code.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
