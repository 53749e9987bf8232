/*
 * Gives VitairiteIrradiatorMenu a screen by reusing BaseIrradiatorScreen unchanged, with only a
 * typed constructor.
 */
package com.telviria.rikka.screens;

import com.telviria.rikka.menu.irradiator.VitairiteIrradiatorMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class VitairiteIrradiatorScreen extends BaseIrradiatorScreen<VitairiteIrradiatorMenu> {
   public VitairiteIrradiatorScreen(VitairiteIrradiatorMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
      // All three arguments pass straight through, with no added layout.
      super(pMenu, pPlayerInventory, pTitle);
   }
}
