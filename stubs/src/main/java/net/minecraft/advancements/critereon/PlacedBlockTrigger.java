// Plain stand-in for Minecraft's PlacedBlockTrigger, written from the mods' calls; not Minecraft's
// code. Players' advancements are not tracked, so triggering does nothing.
package net.minecraft.advancements.critereon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class PlacedBlockTrigger {
    /** trigger */
    public void m_59469_(ServerPlayer player, BlockPos pos, ItemStack stack) {
    }
}
