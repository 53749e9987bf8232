/*
 * Sword item on the VULCANIUM tier that replaces SwordItem's m_7579_ rather than delegating to it.
 * On each hit it calls m_41622_ on the stack with 1, the attacker and a callback, then reports
 * true. Its m_7373_ adds a single translated description line in gold to the tooltip.
 */
package com.telviria.rikka.items.tools;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;
import com.telviria.rikka.items.tiers.MeteorTiers;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class VulcaniumSwordItem extends SwordItem {

    public VulcaniumSwordItem() {
        super(MeteorTiers.VULCANIUM,
                3, -1.5f,
                new Properties()
                        .m_41486_()
                        .m_41491_(MeteorTabs.METEOR_TOOL_TAB)
                        .m_41497_(MeteorRarity.ASTONISHING));
        setRegistryName(RegistryHelper.create("vulcanium_sword"));

    }


    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The callback receives the attacker and calls m_21166_ with MAINHAND. That slot is fixed
        // in the code, whichever hand actually held the stack.
        stack.m_41622_(1, attacker, (e) -> e.m_21166_(EquipmentSlot.MAINHAND));

        if (target.m_6060_()) {
        }
        // Always true whatever the target's state, since super is never called to decide the
        // result.
        return true;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // super is not called, so this gold line is the only one added. pLevel may be null, and no
        // argument except the list is read.
        pTooltipComponents.add(
                new TranslatableComponent("item.fallenmeteors.vulcanium_sword.desc")
                        .m_130940_(ChatFormatting.GOLD));
    }
}
