// Plain stand-in for Minecraft's PickaxeItem: a tool for the minecraft:mineable/pickaxe blocks. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, BlockTags.m_13116_("mineable/pickaxe"), properties);
    }
}
