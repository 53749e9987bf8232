// Plain stand-in for Minecraft's AxeItem: a tool for the minecraft:mineable/axe blocks. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, BlockTags.m_13116_("mineable/axe"), properties);
    }
}
