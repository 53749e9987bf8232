// Plain stand-in for Minecraft's ItemLike, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    /** asItem */
    Item m_5456_();
}
