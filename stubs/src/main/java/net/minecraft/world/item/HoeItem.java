// Plain stand-in for Minecraft's HoeItem: a tool for the minecraft:mineable/hoe blocks. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, BlockTags.m_13116_("mineable/hoe"), properties);
    }
}
