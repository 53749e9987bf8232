/*
 * Generates block model files for the mod's complex blocks under block/complex/. registerModels
 * passes fixed suffix strings to helpers that prefix the directory, append each suffix to the
 * model name to form texture locations, and delegate to cubeWithParticle, orientable or the
 * anvil_base parent. The paths produced here are the same ones the block state provider looks up
 * as existing models.
 */
package com.telviria.rikka.generators;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class MeteorBlockModelGenerator extends BlockModelProvider {
    public MeteorBlockModelGenerator(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "fallenmeteors", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Arguments after the path map to particle, down, up, north, south, east and west, so the
        // model block/complex/smithing_station uses _front for particle, north and south, and
        // _side for east and west.
        buildCube("smithing_station", "block/complex/",
                "front", "bottom", "top", "front", "front", "side", "side");
        // Same layout as above, except that south uses _side and west uses _front.
        buildCube("construction_workbench", "block/complex/",
                "front", "bottom", "top", "front", "side", "side", "front");

        // Each anvil model is named from its block's registry name, and its particle texture and
        // texture 0 both use one full texture location, so no suffix is appended.
        anvilCustom(DeferredMeteorBlocks.METEORIUM_ANVIL.get().getRegistryName().m_135815_(), "block/complex/",
                "fallenmeteors:block/complex/meteorium_anvil_whole");
        anvilCustom(DeferredMeteorBlocks.VULCANIUM_ANVIL.get().getRegistryName().m_135815_(), "block/complex/",
                "fallenmeteors:block/complex/vulcanium_anvil_whole");

        // The states "on" and "" yield two models, block/complex/<name>_on and
        // block/complex/<name>; the empty state adds no suffix.
        buildMultipleStateOrientable(DeferredMeteorBlocks.VITAIRITE_IRRADIATOR.get(), "block/complex/",
                "side", "front", "top",
                 "on",  "");
    }

    private BlockModelBuilder buildCube(String name, String path, String particle, String down, String up, String north,
                                        String south, String east, String west) {
        // The directory is prefixed once, so every texture location reads <path><name>_<suffix>,
        // for example block/complex/smithing_station_bottom.
        name = path + name;
        return cubeWithParticle(name,
                RegistryHelper.create(name + "_" + particle),
                RegistryHelper.create(name + "_" + down),
                RegistryHelper.create(name + "_" + up),
                RegistryHelper.create(name + "_" + north),
                RegistryHelper.create(name + "_" + south),
                RegistryHelper.create(name + "_" + east),
                RegistryHelper.create(name + "_" + west));
    }

    private BlockModelBuilder buildOrientable(Block block, String dir, String side, String front, String top) {
        String path = block.getRegistryName().m_135815_();
        path = dir + path;
        return orientable(path, RegistryHelper.create(path + "_" + side),
                                RegistryHelper.create(path + "_" + front),
                                RegistryHelper.create(path + "_" + top));
    }

    private void buildMultipleStateOrientable(Block block, String dir, String side, String front, String top,
                                              String... states) {
        // One orientable model is built per state, and with no states nothing is generated.
        // Texture names follow the state suffix, so the on state reads <name>_on_side,
        // <name>_on_front and <name>_on_top.
        for (String s : states){
            String path = block.getRegistryName().m_135815_();

            if (!s.isEmpty() )
                path = path + "_" + s;


            path = dir + path;
            orientable(path, RegistryHelper.create(path + "_" + side),
                    RegistryHelper.create(path + "_" + front),
                    RegistryHelper.create(path + "_" + top));
        }
    }

    public BlockModelBuilder cubeWithParticle(String name, ResourceLocation particle, ResourceLocation down,
                                              ResourceLocation up, ResourceLocation north, ResourceLocation south,
                                              ResourceLocation east, ResourceLocation west) {
        // Parents the model on a model named cube and binds the particle texture plus all six
        // faces.
        return this.withExistingParent(name, "cube")
                .texture("particle", particle)
                .texture("down", down)
                .texture("up", up)
                .texture("north", north)
                .texture("south", south)
                .texture("east", east)
                .texture("west", west);
    }

    public BlockModelBuilder anvil(String name, String path, String particle) {
        name = path + name;
        // Texture 0 is the bare model path and the particle texture is that path plus _particle.
        // Both are passed as plain strings rather than built through RegistryHelper.
        return this.withExistingParent(name, RegistryHelper.create("block/complex/anvil_base"))
                .texture("particle", name + "_" + particle)
                .texture("0", name);
    }

    public BlockModelBuilder anvilCustom(String name, String path, String base) {
        name = path + name;
        return this.withExistingParent(name, RegistryHelper.create("block/complex/anvil_base"))
                .texture("particle", base)
                .texture("0", base);
    }

}
