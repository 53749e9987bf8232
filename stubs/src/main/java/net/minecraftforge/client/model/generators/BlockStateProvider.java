// Plain stand-in for Forge's BlockStateProvider: block state files, written to
// assets/<ns>/blockstates/<block>.json, and the block models they make. Written from the mods' calls;
// not Forge's code.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * On each run, clears earlier results, calls registerStatesAndModels to fill one variant builder
 * per block, writes the block models it made, then saves each block's state JSON in the order the
 * blocks were first registered.
 */
public abstract class BlockStateProvider implements DataProvider {
    protected final DataGenerator generator;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper exFileHelper) {
        this.generator = generator;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(generator, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    /** One cube model, textured <ns>:block/<name> on all sides, for every state. */
    public void simpleBlock(Block block) {
        ResourceLocation name = block.getRegistryName();
        simpleBlock(block, models().cubeAll(name.m_135815_(), new ResourceLocation(name.m_135827_(), "block/" + name.m_135815_())));
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).allStates(new ConfiguredModel(model, 0));
    }

    @Override
    public void m_6865_(HashCache cache) throws IOException {
        blockModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        blockModels.generateAll(cache);
        for (Map.Entry<Block, VariantBlockStateBuilder> e : registeredBlocks.entrySet()) {
            ResourceLocation id = e.getKey().getRegistryName();
            DataProvider.save(cache, e.getValue().toJson(), generator.getOutputFolder().resolve("assets/" + id.m_135827_() + "/blockstates/" + id.m_135815_() + ".json"));
        }
    }
}
