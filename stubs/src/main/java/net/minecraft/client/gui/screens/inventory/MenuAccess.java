// Plain stand-in for Minecraft's MenuAccess (a screen showing a menu), written from the mods' calls;
// not Minecraft's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuAccess<T extends AbstractContainerMenu> {
    T getMenu();
}
