package com.telviria.rikka.screens;

import com.telviria.rikka.menu.anvils.BaseAnvilMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The screen of both tiered anvils: BaseAnvilScreen over any BaseAnvilMenu, with the anvil texture.
 */
public class GenericAnvilScreen extends BaseAnvilScreen<BaseAnvilMenu> {
   private static final ResourceLocation ANVIL_LOCATION = new ResourceLocation("fallenmeteors", "textures/gui/container/anvil.png");

   public GenericAnvilScreen(BaseAnvilMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
      super(pMenu, pPlayerInventory, pTitle, ANVIL_LOCATION);
   }
}
