/*
 * Adjusts damage in hurt events on the Forge event bus, and provides helper checks for other
 * handlers to use. onLivingHurt runs at LOW priority and changes the event's amount in a fixed
 * order. First comes a cut for a full BaseMeteorArmor set, then a FROSTBITE bonus for
 * DamageSource.f_146701_ hits, then a multiplier picked from the living attacker's m_21205_ stack.
 * Each step works on the amount left by the one before, so the changes compound.
 */
package com.telviria.rikka.events;

import com.telviria.rikka.effects.MeteorEffects;
import com.telviria.rikka.items.armor.BaseMeteorArmor;
import com.telviria.rikka.items.tools.FreezeriumSwordItem;
import com.telviria.rikka.items.tools.VulcaniumSwordItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * All damage/weapon-specific events:
 * - vulcanium/freezerium weapons damage calculations
 */
@Mod.EventBusSubscriber(modid = "fallenmeteors", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DamageEvents {

    //	=====	DAMAGE EVENTS	=====

    public static boolean isColdSensitive(Entity e) {
        // Order matters: an entity type in f_144294_ is never cold sensitive, even when it is also
        // in f_144295_.
        if (isInTag(EntityTypeTags.f_144294_, e.m_6095_())) return false;

        if (isInTag(EntityTypeTags.f_144295_, e.m_6095_())) return true;

        if (e instanceof LivingEntity) {
            return ((LivingEntity)e).m_6126_() || e.f_146808_ || e.m_20070_() || e.m_146890_();
        }

        return false;
    }

    public static boolean isFireSensitive(LivingEntity e) {
        // Only MobEffects.f_19607_ or a true m_5825_ clears fire sensitivity.
        if (e.m_21023_(MobEffects.f_19607_)) return false;

        if (e.m_5825_()) return false;

        return true;
    }

    public static void prolongFireTime(LivingEntity e, int time) {
        // Adds to the current m_20094_ value instead of replacing it, so repeated hits keep
        // extending it.
        e.m_7311_(e.m_20094_() + time);
    }


    private static boolean isInTag(Tag.Named<EntityType<?>> tag, EntityType<?> e) {
        return tag.m_8110_(e);
    }


    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onLivingHurt(LivingHurtEvent e) {
        final Entity sourceEntity = e.getSource().m_7640_();
        final LivingEntity victim = e.getEntityLiving();

        // The cut is protection times 0.025, capped at 0.5. Protection 8 turns 10 damage into 8,
        // and protection 20 or more halves it.
        if (ForgeEvents.isCompleteArmorSet(victim, item -> item instanceof BaseMeteorArmor)) {
            int protection = EnchantmentHelper.m_44856_(victim.m_6168_(), e.getSource());
            e.setAmount(e.getAmount() - (e.getAmount() * Math.min(protection * 0.025f, 0.5f)));
        }

        if (e.getSource() == DamageSource.f_146701_ && victim.m_21023_(MeteorEffects.FROSTBITE)) {
            // Adds the amount times one more than m_19564_ of the FROSTBITE instance. A value of 0
            // doubles 10 damage to 20, and a value of 1 triples it to 30.
            e.setAmount(e.getAmount() + (e.getAmount() * (victim.m_21124_(MeteorEffects.FROSTBITE).m_19564_() + 1)));
        }

        if (sourceEntity instanceof LivingEntity attacker) {
            ItemStack sword = attacker.m_21205_();

            if (sword.m_41720_() instanceof VulcaniumSwordItem) {
                if ((isFireSensitive(victim))) {
                    // The multiplier is 1.2 plus 0.2 per level of Enchantments.f_44981_ on the
                    // sword. Level 2 gives 1.6, so 10 damage becomes 16.
                    e.setAmount(e.getAmount() * (1.2f + getItemEnchantmentLevel(Enchantments.f_44981_, sword) * 0.2f));
                    prolongFireTime(victim, 100);
                } else e.setAmount(e.getAmount() * 0.8f);
            }

            if (sword.m_41720_() instanceof FreezeriumSwordItem) {
                // Every victim of this sword gets m_20095_ and FROSTBITE for 400, whether or not
                // it is cold sensitive.
                victim.m_20095_();
                victim.m_7292_(new MobEffectInstance(MeteorEffects.FROSTBITE, 400));
                if (isColdSensitive(victim)) {
                    boolean undeadOrWater = victim.m_6336_() == MobType.f_21641_ || victim.m_6336_() == MobType.f_21644_;
                    // Cold-sensitive victims take 1.3 times damage, or 1.6 times when they are
                    // undead or water mobs. Everyone else takes 0.8 times.
                    e.setAmount(e.getAmount() * (1.3f + (undeadOrWater ? 0.3f : 0.0f)));
                } else e.setAmount(e.getAmount() * 0.8f);
            }
        }
    }


    /**
     * Walks the stack's m_41785_ list and returns the "lvl" int of the first entry whose id equals
     * the enchantment's. Entries with a null id are skipped. The result is 0 when the stack is
     * m_41619_ or no entry matches.
     */
    public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) return 0;
        ResourceLocation enchantmentId = EnchantmentHelper.m_182432_(enchantment);
        ListTag listTag = stack.m_41785_();

        for (int i = 0; i < listTag.size(); i++) {
            CompoundTag compoundTag = listTag.m_128728_(i);
            ResourceLocation entryId = EnchantmentHelper.m_182446_(compoundTag);
            if (entryId != null && entryId.equals(enchantmentId)) return compoundTag.m_128451_("lvl");
        }

        return 0;
    }

}
