// Plain stand-in for Minecraft's Packet, written from the mods' calls; not Minecraft's code.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
