// Plain stand-in for Minecraft's BlockTagsProvider, written from the mods' calls; not Minecraft's code.
package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
        super(generator, "blocks", Block::getRegistryName, modId, existingFileHelper);
    }

    @Override
    protected void m_6577_() {
    }
}
