/*
 * Sword item on the FREEZERIUM tier. Its m_7579_ override defers entirely to SwordItem, so hits
 * behave as for any sword. Its m_7373_ appends one translated description line in dark aqua to the
 * tooltip list it receives.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class FreezeriumSwordItem extends SwordItem {

    public FreezeriumSwordItem() {
        super(MeteorTiers.FREEZERIUM,
                3, -1.5f,
                new Properties()
                        .m_41486_()
                        .m_41491_(MeteorTabs.METEOR_TOOL_TAB)
                        .m_41497_(MeteorRarity.BEST));
        setRegistryName(RegistryHelper.create("freezerium_sword"));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Returns exactly what SwordItem returns and adds no effect of its own.
        return super.m_7579_(stack, target, attacker);
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // super is not called, so this is the only line added. pLevel may be null, and pStack and
        // pIsAdvanced are not read, so every stack shows the same text.
        pTooltipComponents.add(
                new TranslatableComponent("item.fallenmeteors.freezerium_sword.desc")
                        .m_130940_(ChatFormatting.DARK_AQUA));
    }
}
