// Plain stand-in for Minecraft's MenuType with Forge's extension: makes its menu, with the extra
// data a server sends when it opens one. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MenuType<T extends AbstractContainerMenu> extends ForgeRegistryEntry<MenuType<?>> implements IForgeMenuType<T> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    /** create */
    public T m_39985_(int id, Inventory inventory) {
        return constructor.m_39994_(id, inventory);
    }

    /** Forge: create with the server's extra data */
    @Override
    public T create(int id, Inventory inventory, FriendlyByteBuf data) {
        return constructor instanceof IContainerFactory<T> factory ? factory.create(id, inventory, data) : m_39985_(id, inventory);
    }

    @FunctionalInterface
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        /** create */
        T m_39994_(int id, Inventory inventory);
    }
}
