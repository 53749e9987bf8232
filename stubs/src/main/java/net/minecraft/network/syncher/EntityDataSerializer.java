// Plain stand-in for Minecraft's EntityDataSerializer, written from the mods' calls; not Minecraft's code.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
