// Plain stand-in for Minecraft's Registry, written from the mods' calls; not Minecraft's code.
package net.minecraft.core;

public abstract class Registry<T> {
}
