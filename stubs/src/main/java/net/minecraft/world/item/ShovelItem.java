// Plain stand-in for Minecraft's ShovelItem: a tool for the minecraft:mineable/shovel blocks. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, BlockTags.m_13116_("mineable/shovel"), properties);
    }
}
