// Plain stand-in for Minecraft's MultiBufferSource, written from the mods' calls; not Minecraft's code.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
