// Plain stand-in for Minecraft's Explosion (a parameter type only), written from the mods' calls;
// not Minecraft's code.
package net.minecraft.world.level;

public class Explosion {
}
