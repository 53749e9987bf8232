// Plain stand-in for Minecraft's LevelReader, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
