/*
 * Applies full armor set effects on the Forge event bus. Each handler asks isCompleteArmorSet
 * whether every m_6168_ stack passes a predicate. A full FreezeriumArmorItem set is denied
 * FrostbiteEffect, and on each update it gets MobEffects.f_19592_ and conditional healing. A full
 * VulcaniumArmorItem set cancels attacks whose source reports m_19384_, and heals under its own
 * conditions. DamageEvents also uses isCompleteArmorSet.
 */
package com.telviria.rikka.events;

import com.google.common.base.Predicate;
import com.telviria.rikka.effects.FrostbiteEffect;
import com.telviria.rikka.items.armor.FreezeriumArmorItem;
import com.telviria.rikka.items.armor.VulcaniumArmorItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The main events class, handling general events in the game:
 * - vulcanium/freezerium armor effects, handling damage and potion immunity
 * - freezerium stuff
 */
@Mod.EventBusSubscriber(modid = "fallenmeteors", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvents {

    @SubscribeEvent
    public static void onPotionApply(PotionEvent.PotionApplicableEvent e) {
        if (isCompleteArmorSet(e.getEntityLiving(), item -> item instanceof FreezeriumArmorItem)) {
            if (e.getPotionEffect().m_19544_() instanceof FrostbiteEffect) {
                // DENY on PotionApplicableEvent keeps the effect from being applied at all.
                e.setResult(Event.Result.DENY);
            }
        }
    }


    //	=====	ARMOR EVENTS	=====


    @SubscribeEvent
    public static void fireImmunityVulcanium(LivingAttackEvent e) {
        if (isCompleteArmorSet(e.getEntityLiving(), item -> item instanceof VulcaniumArmorItem)) {
            if (e.getSource().m_19384_()) {
                // Cancelling LivingAttackEvent stops the attack before hurt handling, so
                // DamageEvents never sees these hits.
                e.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingJump(LivingEvent.LivingJumpEvent e) {
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent e) {
        final LivingEntity entity = e.getEntityLiving();

        if (isCompleteArmorSet(entity, item -> item instanceof VulcaniumArmorItem)) {
            entity.m_20095_();

            if (entity.m_20077_()) {
                // Heals on one update in ten. The heal is m_21233_ times 0.025 plus 0.5, so 20
                // gives 1.0.
                if (entity.f_19797_ % 10 == 0) {
                    entity.m_5634_(entity.m_21233_() * 0.025f + 0.5f);
                }
            } else if (entity.m_183503_().m_46857_(entity.m_20097_()).m_198910_(entity.m_20097_())) {
                // Slower branch: one update in forty with the same amount, reached only when the
                // entity is not m_20077_ and the check at m_20097_ passes.
                if (entity.f_19797_ % 40 == 0) {
                    entity.m_5634_(entity.m_21233_() * 0.025f + 0.5f);
                }
            }
        }

        // Not exclusive with the Vulcanium block above; both run when the stacks pass both
        // predicates.
        if (isCompleteArmorSet(entity, item -> item instanceof FreezeriumArmorItem)) {
            entity.m_20095_();
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 25, 0, true, false));

            if (entity.f_146808_) {
                if (entity.f_19797_ % 10 == 0) {
                    entity.m_5634_(entity.m_21233_() * 0.025f + 0.5f);
                }
            } else if ((entity.m_183503_().m_46857_(entity.m_20097_()).m_198904_(entity.m_20097_()) || entity.m_20071_())) {
                if (entity.f_19797_ % 40 == 0) {
                    // Weaker heal: an m_21233_ of 20 gives 20 times 0.0125 plus 0.25, which is
                    // 0.5.
                    entity.m_5634_(entity.m_21233_() * 0.0125f + 0.25f);
                }
            }
        }
    }

    public static boolean isCompleteArmorSet(LivingEntity e, Predicate<Item> pred) {
        // Returns false at the first stack whose item fails the predicate, and true when m_6168_
        // yields no stacks.
        for (ItemStack s : e.m_6168_()) {
            if (!pred.test(s.m_41720_())) return false;
        }
        return true;
    }
}
