// Plain stand-in for Minecraft's StackedContents: item counts for the recipe book. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class StackedContents {
    private final Map<Item, Integer> contents = new HashMap<>();

    /** accountStack */
    public void m_36491_(ItemStack stack) {
        if (!stack.m_41619_()) contents.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum);
    }

    public int count(Item item) {
        return contents.getOrDefault(item, 0);
    }
}
