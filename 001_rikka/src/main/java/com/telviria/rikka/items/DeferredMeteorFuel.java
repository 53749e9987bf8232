/*
 * Maps items to fuel values in a static table that registerFuels fills and getFuel reads, so
 * registerFuels must run after the MeteorItems fields hold real items.
 */
package com.telviria.rikka.items;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class DeferredMeteorFuel {
    private static final Map<Item, Integer> MAP = new HashMap<>();

    public static void registerFuels() {
        // Each block value is nine times its ingot or crystal: 9 × 1600 = 14400 and 9 × 4800 =
        // 43200.
        register(MeteorItems.VULCANIUM_BLOCK, 14400);
        register(MeteorItems.VULCANIUM_INGOT, 1600);
        register(MeteorItems.VITAIRITE_CRYSTAL, 4800);
        register(MeteorItems.VITAIRITE_BLOCK, 43200);
    }
    public static void register(Item item, int fuel) {
        // Stores the value under every item in the stack array of the single-item Ingredient;
        // registering the same item again overwrites the earlier value.
        for (ItemStack s : Ingredient.m_43929_(item).m_43908_()) {
            MAP.put(s.m_41720_(), fuel);
        }
    }

    public static int getFuel(ItemStack stack) {
        if (stack.m_41619_())
            return 0;
        // Items that were never registered give 0, as do stacks for which m_41619_ is true.
        return  MAP.get(stack.m_41720_()) == null ? 0 : MAP.get(stack.m_41720_());
    }

}
