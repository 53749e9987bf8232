// Plain stand-in for Minecraft's Items: the vanilla items the mods name, registered before any mod
// loads. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** AIR */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));

    static Item register(String id, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    /** Loads the class, so the vanilla items are registered. */
    public static void bootstrap() {
    }
}
