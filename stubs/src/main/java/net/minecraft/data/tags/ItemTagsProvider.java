// Plain stand-in for Minecraft's ItemTagsProvider, written from the mods' calls; not Minecraft's code.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemTagsProvider extends TagsProvider<Item> {
    private final BlockTagsProvider blockTags;

    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(generator, "items", Item::getRegistryName, modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    @Override
    protected void m_6577_() {
    }

    /** copy: the block tag's entries (blocks and their items share ids), as the block provider built them */
    protected void m_126533_(Tag.Named<Block> blockTag, Tag.Named<Item> itemTag) {
        List<String> items = builders.computeIfAbsent(itemTag.getName(), k -> new ArrayList<>());
        for (String id : blockTags.builders.getOrDefault(blockTag.getName(), List.of()))
            if (!items.contains(id)) items.add(id);
    }
}
