// Plain stand-in for Minecraft's Enemy (hostile mob) marker, written from the mods' calls; not
// Minecraft's code.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
