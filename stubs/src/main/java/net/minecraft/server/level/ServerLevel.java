// Plain stand-in for Minecraft's ServerLevel, written from the mods' calls; not Minecraft's code.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }
}
