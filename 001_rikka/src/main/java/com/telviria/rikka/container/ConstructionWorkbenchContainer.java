/*
 * Block entity for the construction workbench. The inventory, saving and recipe counts all come
 * from ConstructionWorkbenchContainerBase. This subclass only swaps the base's generic translation
 * key for its own, and its m_6555_ returns null instead of a menu.
 */
package com.telviria.rikka.container;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

@Deprecated
public class ConstructionWorkbenchContainer extends ConstructionWorkbenchContainerBase {

    public ConstructionWorkbenchContainer(BlockEntityType<?> pType, BlockPos pWorldPosition, BlockState pBlockState) {
        super(pType, pWorldPosition, pBlockState);
    }

    @Override
    protected Component m_6820_() {
        // This replaces the "fallenmeteorscontainer.generic" key from the base, so this workbench
        // gets its own translated name.
        return new TranslatableComponent("fallenmeteorscontainer.construction_workbench");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        return null;
    }
}
