/*
 * A BaseAnvilMenu built only from a buffer, with no level access of its own, that accepts any
 * tiered anvil as its block.
 */
package com.telviria.rikka.menu.anvils.test;

import com.telviria.rikka.blocks.anvil.TieredAnvil;
import com.telviria.rikka.menu.DeferredMeteorMenu;
import com.telviria.rikka.menu.anvils.BaseAnvilMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Registered as MENU_TEST_ANVIL; no block opens it.
 */
public class TestAnvilMenu extends BaseAnvilMenu {
    /**
     * The buffer is not read; the access is always f_39287_.
     */
    public TestAnvilMenu(int containerId, Inventory inventory, FriendlyByteBuf f) {
        super(DeferredMeteorMenu.MENU_TEST_ANVIL.get(), containerId, inventory, ContainerLevelAccess.f_39287_);
    }

    @Override
    protected boolean isValidBlock(BlockState state) {
        // Any block that is a TieredAnvil or a subclass of it passes, so every tier counts as
        // valid.
        return state.m_60734_() instanceof TieredAnvil;
    }
}
