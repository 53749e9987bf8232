/*
 * Base for items that raise a stat when used. Subclasses implement increase, and the m_7203_
 * override applies it to the player and picks the result. On success one item is taken from the
 * hand's stack unless m_7500_ holds.
 */
package com.telviria.rikka.risingdifficulty.items;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ScalerItem extends Item {
    public ScalerItem(Item.Properties properties) {
        super(properties);
    }
    public abstract boolean increase(LivingEntity entity);
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        // increase is evaluated first, so the stat changes even when m_5776_ is true. Only the
        // sound, the stack shrink and the m_19090_ result depend on that check.
        if(increase(player) && !world.m_5776_()) {
            world.m_5594_(null, player.m_142538_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1, 1);
            if (!player.m_7500_()) {
                player.m_21120_(hand).m_41774_(1);
            }
            return InteractionResultHolder.m_19090_(player.m_21120_(hand));
        }
        else {
            return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        }
    }
    @SuppressWarnings("unused")
    public static class Holder<I>{
        private I i;
        public Holder(I i){
            this.i = i;
        }

        public I get() {
            return this.i;
        }
        public void set(I i) { this.i = i; }
    }
}
