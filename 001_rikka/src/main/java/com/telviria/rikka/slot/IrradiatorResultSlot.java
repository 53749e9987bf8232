/*
 * Output slot that refuses placed items and counts how many are taken. Each take raises
 * removeCount, either through m_6201_ or through m_7169_. m_5845_ then passes that count to the
 * stack's m_41678_ call. On a server player it also lets an AbstractIrradiatorTile award its
 * tallied recipes and experience. Finally it resets the count.
 */
package com.telviria.rikka.slot;

import com.telviria.rikka.tile.AbstractIrradiatorTile;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class IrradiatorResultSlot extends Slot {
    private final Player player;
    /**
     * Items taken since the last m_5845_ call. m_6201_ and m_7169_ add to it, and m_5845_ sets it
     * back to 0.
     */
    private int removeCount;

    public IrradiatorResultSlot(Player pPlayer, Container pContainer, int pSlot, int pX, int pY) {
        super(pContainer, pSlot, pX, pY);
        this.player = pPlayer;
    }

    @Override
    public boolean m_5857_(ItemStack pStack) {
        return false;
    }

    @Override
    public ItemStack m_6201_(int pAmount) {
        if (this.m_6657_()) {
            // At most what the slot holds is counted, so asking for 64 from a stack of 10 adds 10.
            this.removeCount += Math.min(pAmount, this.m_7993_().m_41613_());
        }

        return super.m_6201_(pAmount);
    }

    @Override
    public void m_142406_(Player pPlayer, ItemStack pStack)
    {
        this.m_5845_(pStack);
        super.m_142406_(pPlayer, pStack);
    }

    @Override
    protected void m_7169_(ItemStack pStack, int pAmount) {
        this.removeCount += pAmount;
        this.m_5845_(pStack);
    }

    @Override
    protected void m_5845_(ItemStack pStack) {
        pStack.m_41678_(this.player.f_19853_, this.player, this.removeCount);
        // The award runs only for a ServerPlayer and only when the backing container is an
        // irradiator tile; otherwise just the count is passed on.
        if (this.player instanceof ServerPlayer serverPlayer && this.f_40218_ instanceof AbstractIrradiatorTile tile)
            tile.awardUsedRecipesAndPopExperience(serverPlayer);
        this.removeCount = 0;
    }

}
