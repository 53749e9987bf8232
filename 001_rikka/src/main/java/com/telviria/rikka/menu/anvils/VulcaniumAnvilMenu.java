/*
 * The BaseAnvilMenu of the vulcanium anvil: it opens as MENU_VULCANIUM_ANVIL, and the base's
 * validity check keeps it open only while the block at the menu's position is the vulcanium anvil
 * and the player stays near it.
 */
package com.telviria.rikka.menu.anvils;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.menu.DeferredMeteorMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.state.BlockState;

public class VulcaniumAnvilMenu extends BaseAnvilMenu {
    //client
    public VulcaniumAnvilMenu(int containerId, Inventory inventory, FriendlyByteBuf f) {
        // Uses f_39287_ as the access. The buffer is not read.
        this(containerId, inventory, ContainerLevelAccess.f_39287_);
    }

    //server
    public VulcaniumAnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        // The menu type must already be registered when this runs.
        super(DeferredMeteorMenu.MENU_VULCANIUM_ANVIL.get(), containerId, inventory, access);
    }

    @Override
    protected boolean isValidBlock(BlockState state) {
        // Only the vulcanium anvil passes; the meteorium anvil or any other block closes this
        // menu.
        return state.m_60713_(DeferredMeteorBlocks.VULCANIUM_ANVIL.get());
    }
}
