package com.telviria.rikka.block.entity;

import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.tile.ConstructionWorkbenchTileEntity;
import com.telviria.rikka.tile.VitairiteIrradiatorTile;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block entity types under the fallenmeteors namespace. TILE must be registered before any tile
 * constructor calls .get() on these entries.
 */
public class DeferredMeteorBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> TILE = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "fallenmeteors");
    /**
     * Each type is valid only on the block it is built with, which must already be registered.
     */
    public static final RegistryObject<BlockEntityType<VitairiteIrradiatorTile>> VITAIRITE_IRRADIATOR =
            TILE.register("vitairite_irradiator", () -> BlockEntityType.Builder.m_155273_(VitairiteIrradiatorTile::new, DeferredMeteorBlocks.VITAIRITE_IRRADIATOR.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ConstructionWorkbenchTileEntity>> CONSTRUCTION_WORKBENCH_TILE =
            TILE.register("construction_workbench", () -> BlockEntityType.Builder.m_155273_(ConstructionWorkbenchTileEntity::new, DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get()).m_58966_(null));
}
