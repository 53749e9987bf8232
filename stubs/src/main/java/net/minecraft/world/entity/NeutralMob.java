// Plain stand-in for Minecraft's NeutralMob marker, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

public interface NeutralMob {
}
