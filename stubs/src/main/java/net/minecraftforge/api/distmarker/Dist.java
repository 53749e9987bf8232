// Plain stand-in for Forge's Dist, written from the mods' calls; not Forge's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
}
