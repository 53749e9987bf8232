// Plain stand-in for Minecraft's BaseContainerBlockEntity: a block entity that is a container,
// a menu provider and can be named. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider, Nameable {
    private Component name;

    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** setCustomName */
    public void m_58638_(Component name) {
        this.name = name;
    }

    /** getName */
    @Override
    public Component m_7755_() {
        return name != null ? name : m_6820_();
    }

    /** getDisplayName */
    @Override
    public Component m_5446_() {
        return m_7755_();
    }

    /** getCustomName */
    @Override
    public Component m_7770_() {
        return name;
    }

    /** getDefaultName */
    protected abstract Component m_6820_();

    /** createMenu */
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return m_6555_(id, inventory);
    }

    /** createMenu */
    protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);

    /** setChanged, as a container and as a block entity */
    @Override
    public void m_6596_() {
        super.m_6596_();
    }
}
