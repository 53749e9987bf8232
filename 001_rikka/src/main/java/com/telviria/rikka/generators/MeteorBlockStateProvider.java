/*
 * Generates block state files in three kinds. The storage blocks and each entry in SIMPLE_BLOCKS
 * get plain single-model states. The two workstations get states that point at their already named
 * complex models. The irradiator gets a variant state that picks its model by the lit flag and its
 * rotation by facing. The complex models are fetched as existing files at the paths the block
 * model generator writes.
 */
package com.telviria.rikka.generators;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.blocks.MeteorBlocks;

import net.minecraft.core.Direction;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class MeteorBlockStateProvider extends BlockStateProvider {
    public MeteorBlockStateProvider(DataGenerator gen, ExistingFileHelper exFileHelper) {
        super(gen, "fallenmeteors", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        simpleBlock(MeteorBlocks.METEORIUM_BLOCK);
        simpleBlock(MeteorBlocks.FREEZERIUM_BLOCK);
        simpleBlock(MeteorBlocks.VULCANIUM_BLOCK);
        simpleBlock(MeteorBlocks.NEUTARITE_BLOCK);
        simpleBlock(MeteorBlocks.VITAIRITE_BLOCK);

        // These states refer to a model rather than generating one, so a model must exist at
        // block/complex/<name>.
        simpleBlock(DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get(), models().getExistingFile(RegistryHelper.create("block/complex/smithing_station")));
        simpleBlock(DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get(), models().getExistingFile(RegistryHelper.create("block/complex/construction_workbench")));

        orientableMachineBlock(DeferredMeteorBlocks.VITAIRITE_IRRADIATOR.get());

        for (RegistryObject<Block> registryObject : DeferredMeteorBlocks.SIMPLE_BLOCKS) {
            simpleBlock(registryObject.get());
        }
    }

    private ModelFile.ExistingModelFile getExistingModel(String blockName) {
        return models().getExistingFile(modLoc(blockName));
    }

    private void orientableMachineBlock(Block block) {
        // The off and on models are resolved once, outside the per-state lambda. Each state's lit
        // value then chooses between them.
        String name = "block/complex/" + block.getRegistryName().m_135815_();
        ModelFile.ExistingModelFile offModel = getExistingModel(name);
        ModelFile.ExistingModelFile onModel = getExistingModel(name + "_on");
        getVariantBuilder(block).forAllStates(state -> {
            Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
            boolean lit = state.m_61143_(BlockStateProperties.f_61443_);
            return ConfiguredModel.builder()
                    .modelFile(lit ? onModel : offModel)
                    .rotationY((int) (facing.m_122424_().m_122435_()))
                    .build();
        });
    }
}
