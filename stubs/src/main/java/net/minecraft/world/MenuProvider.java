// Plain stand-in for Minecraft's MenuProvider: makes a menu and names it. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor {
    /** getDisplayName */
    Component m_5446_();
}
