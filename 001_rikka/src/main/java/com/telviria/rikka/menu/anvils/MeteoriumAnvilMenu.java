/*
 * The BaseAnvilMenu of the meteorium anvil: it opens as MENU_METEORIUM_ANVIL, and the base's
 * validity check keeps it open only while the block at the menu's position is the meteorium anvil
 * and the player stays near it.
 */
package com.telviria.rikka.menu.anvils;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.menu.DeferredMeteorMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.state.BlockState;

public class MeteoriumAnvilMenu extends BaseAnvilMenu {
    //client
    public MeteoriumAnvilMenu(int containerId, Inventory inventory, FriendlyByteBuf f) {
        // Uses f_39287_ as the access. The buffer is not read.
        this(containerId, inventory, ContainerLevelAccess.f_39287_);
    }

    //server
    public MeteoriumAnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        // The menu type must already be registered when this runs.
        super(DeferredMeteorMenu.MENU_METEORIUM_ANVIL.get(), containerId, inventory, access);
    }

    @Override
    protected boolean isValidBlock(BlockState state) {
        // Only the meteorium anvil passes; the vulcanium anvil or any other block closes this
        // menu.
        return state.m_60713_(DeferredMeteorBlocks.METEORIUM_ANVIL.get());
    }
}
