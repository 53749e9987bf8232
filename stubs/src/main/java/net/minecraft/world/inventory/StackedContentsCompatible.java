// Plain stand-in for Minecraft's StackedContentsCompatible, written from the mods' calls; not
// Minecraft's code.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.StackedContents;

public interface StackedContentsCompatible {
    /** fillStackedContents */
    void m_5809_(StackedContents contents);
}
