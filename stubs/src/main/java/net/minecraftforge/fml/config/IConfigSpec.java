// Plain stand-in for Forge's config spec interface, written from the mods' calls; not Forge's code.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
