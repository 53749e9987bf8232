package com.telviria.rikka.generators;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.blocks.MeteorBlocks;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class MeteorBlockTagGenerator extends BlockTagsProvider {
    /**
     * Storage block tags live in the forge namespace so other mods can match them.
     */
    public static final Tag.Named<Block> STORAGE_BLOCKS_METEORIUM = BlockTags.m_13116_(RegistryHelper.forge("storage_blocks/meteorium").toString());
    public static final Tag.Named<Block> STORAGE_BLOCKS_FREEZERIUM = BlockTags.m_13116_(RegistryHelper.forge("storage_blocks/freezerium").toString());
    public static final Tag.Named<Block> STORAGE_BLOCKS_VULCANIUM = BlockTags.m_13116_(RegistryHelper.forge("storage_blocks/vulcanium").toString());
    public static final Tag.Named<Block> STORAGE_BLOCKS_NEUTARITE = BlockTags.m_13116_(RegistryHelper.forge("storage_blocks/neutarite").toString());
    public static final Tag.Named<Block> STORAGE_BLOCKS_VITAIRITE = BlockTags.m_13116_(RegistryHelper.forge("storage_blocks/vitairite").toString());

    public static final Tag.Named<Block> AT_LEAST_NETHERITE_LEVEL = BlockTags.m_13116_(RegistryHelper.forge("needs_netherite_tool").toString());
    public static final Tag.Named<Block> AT_LEAST_METEORIUM_LEVEL = BlockTags.m_13116_(RegistryHelper.forge("needs_meteorium_tool").toString());
    public static final Tag.Named<Block> AT_LEAST_FREEZERIUM_LEVEL = BlockTags.m_13116_(RegistryHelper.forge("needs_freezerium_tool").toString());
    public static final Tag.Named<Block> AT_LEAST_VULCANIUM_LEVEL = BlockTags.m_13116_(RegistryHelper.forge("needs_vulcanium_tool").toString());

    /**
     * These ids carry no namespace, unlike the forge ones above.
     */
    public static final Tag.Named<Block> PICKAXE = BlockTags.m_13116_("mineable/pickaxe");
    public static final Tag.Named<Block> AXE = BlockTags.m_13116_("mineable/axe");
    public static final Tag.Named<Block> HOE = BlockTags.m_13116_("mineable/hoe");
    public static final Tag.Named<Block> SHOVEL = BlockTags.m_13116_("mineable/shovel");

    public static final Tag.Named<Block> BEACON_BASE_BLOCKS = BlockTags.m_13116_("beacon_base_blocks");

    /**
     * Optional tag in this mod's own namespace.
     */
    public static final Tags.IOptionalNamedTag<Block> SPACE_METALS = BlockTags.createOptional(RegistryHelper.create("space_metals"));
    public static final Tags.IOptionalNamedTag<Block> METEORITE = BlockTags.createOptional(RegistryHelper.create("meteorite"));

    public MeteorBlockTagGenerator(DataGenerator generator, ExistingFileHelper exFileHelper) {
        super(generator, "fallenmeteors", exFileHelper);
    }

    @Override
    protected void m_6577_() {
        m_126548_(STORAGE_BLOCKS_METEORIUM).m_126582_(MeteorBlocks.METEORIUM_BLOCK);
        m_126548_(STORAGE_BLOCKS_FREEZERIUM).m_126582_(MeteorBlocks.FREEZERIUM_BLOCK);
        m_126548_(STORAGE_BLOCKS_VULCANIUM).m_126582_(MeteorBlocks.VULCANIUM_BLOCK);
        m_126548_(STORAGE_BLOCKS_NEUTARITE).m_126582_(MeteorBlocks.NEUTARITE_BLOCK);
        m_126548_(STORAGE_BLOCKS_VITAIRITE).m_126582_(MeteorBlocks.VITAIRITE_BLOCK);

        // Only vulcanium, freezerium and meteorium blocks join this tag and the beacon base tag.
        // Neutarite and vitairite are left out of both.
        m_126548_(SPACE_METALS).m_126584_(MeteorBlocks.VULCANIUM_BLOCK, MeteorBlocks.FREEZERIUM_BLOCK, MeteorBlocks.METEORIUM_BLOCK);

        m_126548_(BEACON_BASE_BLOCKS).m_126584_(MeteorBlocks.VULCANIUM_BLOCK, MeteorBlocks.FREEZERIUM_BLOCK, MeteorBlocks.METEORIUM_BLOCK);

        // The two anvils and the two workbenches are in this tier tag as well as the storage
        // blocks.
        m_126548_(AT_LEAST_METEORIUM_LEVEL).m_126584_(MeteorBlocks.VULCANIUM_BLOCK, MeteorBlocks.FREEZERIUM_BLOCK,
                MeteorBlocks.METEORIUM_BLOCK, MeteorBlocks.NEUTARITE_BLOCK, MeteorBlocks.VITAIRITE_BLOCK,
                DeferredMeteorBlocks.METEORIUM_ANVIL.get(), DeferredMeteorBlocks.VULCANIUM_ANVIL.get(),
                DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get(), DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get());

        m_126548_(PICKAXE).m_126584_(MeteorBlocks.VULCANIUM_BLOCK, MeteorBlocks.FREEZERIUM_BLOCK, MeteorBlocks.METEORIUM_BLOCK,
                                    MeteorBlocks.NEUTARITE_BLOCK, MeteorBlocks.VITAIRITE_BLOCK,
                                    DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get(),
                                    DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get());

        // Every meteorite block can be mined with a pickaxe. All except METEORITE_BLOCK also need
        // the meteorium tier.
        for (RegistryObject<Block> registryObject: DeferredMeteorBlocks.METEORITE_BLOCKS){
            m_126548_(PICKAXE).m_126582_(registryObject.get());
            m_126548_(METEORITE).m_126582_(registryObject.get());
            // Reference comparison works because a registered block is one shared instance.
            if (registryObject.get() != DeferredMeteorBlocks.METEORITE_BLOCK.get())
                m_126548_(AT_LEAST_METEORIUM_LEVEL).m_126582_(registryObject.get());

        }

        // METEORITE_BLOCK gets the netherite tier here instead of the meteorium tier.
        m_126548_(AT_LEAST_NETHERITE_LEVEL).m_126582_(DeferredMeteorBlocks.METEORITE_BLOCK.get());
    }
}
