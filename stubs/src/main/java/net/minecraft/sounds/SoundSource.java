// Plain stand-in for Minecraft's SoundSource, written from the mods' calls; not Minecraft's code.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
