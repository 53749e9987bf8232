/*
 * Throws a meteor summoner like a snowball: on the server a MeteorSummonerEntity is created, given
 * the held stack, launched along the player's look and spawned. On both sides the use is counted
 * in the player's stats and, unless the player is in creative, one item is taken.
 */
package com.telviria.rikka.items.misc;

import com.telviria.rikka.entities.AbstractMeteorEntity;
import com.telviria.rikka.entities.MeteorSummonerEntity;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a snowball; the MeteorSummonerEntity it throws carries the stack, and so this item's
 * meteor type, to where it lands.
 */
public class MeteorSummonerItem extends Item {
    /**
     * Fixed per item at construction; the thrown entity reaches it through the stack it carries.
     */
    private final AbstractMeteorEntity.MeteorTypes type;

    public MeteorSummonerItem(Item.Properties properties, AbstractMeteorEntity.MeteorTypes type) {
        super(properties);
        this.type = type;
    }

    public AbstractMeteorEntity.MeteorTypes getType() {
        return type;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if (!pLevel.m_5776_()) {
            MeteorSummonerEntity summoner = new MeteorSummonerEntity(pLevel, pPlayer);
            // Set before the shrink below, so the entity gets the stack while it still holds the
            // item.
            summoner.m_37446_(itemstack);
            // Pitch then yaw set the aim; 1.5 is the speed and 1.0 the spread.
            summoner.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.5F, 1.0F);
            pLevel.m_7967_(summoner);
        }
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        // Creative players keep their item.
        if (!pPlayer.m_7500_()) {
            itemstack.m_41774_(1);
        }
        // Reports success on the client and consume on the server.
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }
}
