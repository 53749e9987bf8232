/*
 * Registers two consumable bonus items, the hollow heart and the uncanny blade, in a deferred item
 * register under the risingdifficulty namespace.
 */
package com.telviria.rikka.risingdifficulty.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RisingItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "risingdifficulty");

    /**
     * Both items share one property chain. The suppliers run only when the register fires, so
     * RisingTab.ITEM_TAB is read at that point rather than when this class loads.
     */
    public static final RegistryObject<Item> HOLLOW_HEART  = ITEMS.register("hollow_heart",
            () -> new HollowHeartItem(new Item.Properties().m_41487_(16).m_41486_().m_41497_(Rarity.UNCOMMON).m_41491_(RisingTab.ITEM_TAB)));
    public static final RegistryObject<Item> UNCANNY_BLADE = ITEMS.register("uncanny_blade",
            () -> new UncannyBladeItem(new Item.Properties().m_41487_(16).m_41486_().m_41497_(Rarity.UNCOMMON).m_41491_(RisingTab.ITEM_TAB)));
}
