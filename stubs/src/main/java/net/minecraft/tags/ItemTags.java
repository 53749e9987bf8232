// Plain stand-in for Minecraft's ItemTags, written from the mods' calls; not Minecraft's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.Tags;

public class ItemTags {
    public static final StaticTagHelper<Item> HELPER = new StaticTagHelper<>("items");
    /** ANVIL */
    public static final Tag.Named<Item> f_13141_ = m_13194_("anvil");

    /** bind */
    public static Tag.Named<Item> m_13194_(String name) {
        return HELPER.bind(name);
    }

    /** Forge: a tag that may have no data file */
    public static Tags.IOptionalNamedTag<Item> createOptional(ResourceLocation name) {
        return HELPER.get(name);
    }
}
