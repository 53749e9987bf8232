// Plain stand-in for Minecraft's ClickType, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
