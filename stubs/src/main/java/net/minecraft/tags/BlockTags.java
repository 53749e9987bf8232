// Plain stand-in for Minecraft's BlockTags, written from the mods' calls; not Minecraft's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;

public class BlockTags {
    public static final StaticTagHelper<Block> HELPER = new StaticTagHelper<>("blocks");

    /** bind */
    public static Tag.Named<Block> m_13116_(String name) {
        return HELPER.bind(name);
    }

    /** Forge: a tag that may have no data file */
    public static Tags.IOptionalNamedTag<Block> createOptional(ResourceLocation name) {
        return HELPER.get(name);
    }
}
