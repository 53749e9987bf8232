// Plain stand-in for Forge's Tags: the Forge tags the mods name. Written from the mods' calls; not
// Forge's code.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;

/**
 * Only one block tag and four item tags exist in this stub, while Forge's Tags defines many more
 * under each group.
 */
public class Tags {
    public static class Blocks {
        public static final IOptionalNamedTag<net.minecraft.world.level.block.Block> OBSIDIAN = BlockTags.createOptional(forge("obsidian"));
    }

    public static class Items {
        public static final IOptionalNamedTag<net.minecraft.world.item.Item> INGOTS_GOLD = ItemTags.createOptional(forge("ingots/gold"));
        public static final IOptionalNamedTag<net.minecraft.world.item.Item> INGOTS_NETHERITE = ItemTags.createOptional(forge("ingots/netherite"));
        public static final IOptionalNamedTag<net.minecraft.world.item.Item> STORAGE_BLOCKS_GOLD = ItemTags.createOptional(forge("storage_blocks/gold"));
        public static final IOptionalNamedTag<net.minecraft.world.item.Item> STORAGE_BLOCKS_IRON = ItemTags.createOptional(forge("storage_blocks/iron"));
    }

    private static ResourceLocation forge(String path) {
        return new ResourceLocation("forge", path);
    }

    public interface IOptionalNamedTag<T> extends Tag.Named<T> {
    }
}
