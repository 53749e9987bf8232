// Plain stand-in for Forge's IExtensibleEnum marker, written from the mods' calls; not Forge's code.
package net.minecraftforge.common;

public interface IExtensibleEnum {
}
