/*
 * Registers the mod's blocks in the "fallenmeteors" namespace through a Forge DeferredRegister and
 * builds lookup tables over them. Each RegistryObject field wraps a supplier that runs only when
 * the block registry is populated, so calling get() on any of them, or on the item handles used as
 * map values, is valid only after that. Five plain blocks share one construction pattern, three
 * more come from their own classes, and the two anvils are anonymous TieredAnvil subclasses that
 * bind their own menu. The lists and maps at the end hold RegistryObject handles rather than Block
 * instances, so they can be built at class load.
 */
package com.telviria.rikka.blocks;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.telviria.rikka.blocks.anvil.TieredAnvil;
import com.telviria.rikka.items.DeferredMeteorItems;
import com.telviria.rikka.menu.anvils.MeteoriumAnvilMenu;
import com.telviria.rikka.menu.anvils.VulcaniumAnvilMenu;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import oshi.util.tuples.Pair;

/**
 * Holds the deferred blocks of the "fallenmeteors" namespace, plus lookup tables keyed by
 * those blocks.
 */
public class DeferredMeteorBlocks
{
    /**
     * Every register call below adds to this single register; none of these blocks exists in the
     * game until the register is attached to the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "fallenmeteors");

    /**
     * The five plain blocks differ only in Material, SoundType and the two floats passed to
     * m_60913_; freezerite alone also calls m_60911_(1.08f).
     */
    public static final RegistryObject<Block> METEORITE_BLOCK = BLOCKS.register(
            "meteorite_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56726_)
                    .m_60913_(50.0F, 9000.0F).m_60999_())
    );

    public static final RegistryObject<Block> FREEZERITE_BLOCK = BLOCKS.register(
            "freezerite_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76316_).m_60918_(SoundType.f_56744_)
                    .m_60911_(1.08f).m_60913_(80.0F, 13500.0F).m_60999_())
    );

    public static final RegistryObject<Block> VULCANITE_BLOCK = BLOCKS.register(
            "vulcanite_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_164531_).m_60918_(SoundType.f_154658_)
                    .m_60913_(80.0F, 13500.0F).m_60999_())
    );

    /**
     * Raw neutarite and raw vitairite use identical properties, with the largest m_60913_ pair of
     * the five plain blocks (110 and 16500).
     */
    public static final RegistryObject<Block> RAW_NEUTARITE_BLOCK = BLOCKS.register(
            "raw_neutarite_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_164531_).m_60918_(SoundType.f_154658_)
                    .m_60913_(110.0F, 16500.0F).m_60999_())
    );

    public static final RegistryObject<Block> RAW_VITAIRITE_BLOCK = BLOCKS.register(
            "raw_vitairite_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_164531_).m_60918_(SoundType.f_154658_)
                    .m_60913_(110.0F, 16500.0F).m_60999_())
    );

    /**
     * These constructor references take no arguments, so each class fixes its own properties, and
     * construction waits until registration runs.
     */
    public static final RegistryObject<Block> SMITHING_STATION_BLOCK = BLOCKS.register(
            "smithing_station",
            SmithingStationBlock::new
    );

    public static final RegistryObject<Block> CONSTRUCTION_WORKBENCH_BLOCK = BLOCKS.register(
            "construction_workbench",
            ConstructionWorkbenchBlock::new
    );

    public static final RegistryObject<Block> VITAIRITE_IRRADIATOR = BLOCKS.register(
            "vitairite_irradiator",
            VitairiteIrradiator::new
    );

    /**
     * The anonymous subclass overrides m_7246_ so that every call returns a fresh
     * SimpleMenuProvider. Its factory builds a MeteoriumAnvilMenu tied to this block through the
     * captured pLevel and pPos. The trailing 10.0f and 200.0f go to the TieredAnvil constructor.
     */
    public static final RegistryObject<Block> METEORIUM_ANVIL = BLOCKS.register("meteorium_anvil",()->
            new TieredAnvil(BlockBehaviour.Properties.m_60939_(Material.f_76281_)
                .m_60918_(SoundType.f_56749_)
                .m_60999_()
                .m_60913_(30f,45000.0f), 10.0f, 200.0f) {
        @Override
        public MenuProvider m_7246_(BlockState pState, Level pLevel, BlockPos pPos) {
            return new SimpleMenuProvider((id, inv, player) -> new MeteoriumAnvilMenu(id, inv, ContainerLevelAccess.m_39289_(pLevel, pPos)),
                    new TranslatableComponent("fallenmeteors.container.meteorium_anvil"));
        }
    });

    /**
     * This anvil follows the meteorium anvil's pattern but uses the vulcanium menu and title and a
     * larger m_60913_ pair (45 and 90000). Its TieredAnvil arguments are doubled, to 20.0f and
     * 400.0f.
     */
    public static final RegistryObject<Block> VULCANIUM_ANVIL = BLOCKS.register("vulcanium_anvil",()->
            new TieredAnvil(BlockBehaviour.Properties.m_60939_(Material.f_76281_)
                    .m_60918_(SoundType.f_56749_)
                    .m_60999_()
                    .m_60913_(45f, 90000.0f), 20.0f, 400.0f) {
                @Override
                public MenuProvider m_7246_(BlockState pState, Level pLevel, BlockPos pPos) {
                    return new SimpleMenuProvider((id, inv, player) -> new VulcaniumAnvilMenu(id, inv, ContainerLevelAccess.m_39289_(pLevel, pPos)),
                            new TranslatableComponent("fallenmeteors.container.vulcanium_anvil"));
                }
            });

    /**
     * These three lists hold the same five plain blocks in the same order, but they are separate
     * objects, so an edit to one does not carry over to the others. They must stay declared after
     * the fields they list: static initialisers run top to bottom, an earlier declaration would
     * see nulls, and ImmutableList.of rejects nulls with a NullPointerException.
     */
    public static final ImmutableList<RegistryObject<Block>> ALL_BLOCKS = ImmutableList.of(
            METEORITE_BLOCK,
            FREEZERITE_BLOCK,
            VULCANITE_BLOCK,
            RAW_NEUTARITE_BLOCK,
            RAW_VITAIRITE_BLOCK
    );

    public static final ImmutableList<RegistryObject<Block>> SIMPLE_BLOCKS = ImmutableList.of(
            METEORITE_BLOCK,
            FREEZERITE_BLOCK,
            VULCANITE_BLOCK,
            RAW_NEUTARITE_BLOCK,
            RAW_VITAIRITE_BLOCK
    );

    public static final ImmutableList<RegistryObject<Block>> METEORITE_BLOCKS = ImmutableList.of(
            METEORITE_BLOCK,
            FREEZERITE_BLOCK,
            VULCANITE_BLOCK,
            RAW_NEUTARITE_BLOCK,
            RAW_VITAIRITE_BLOCK
    );

    /**
     * Maps each plain block to one item handle from DeferredMeteorItems, so initialising this
     * field also loads that class. ImmutableMap.of throws on a repeated key, so each block can
     * appear only once.
     */
    public static final Map<RegistryObject<Block>, RegistryObject<Item>> METEORITE_DROPS = ImmutableMap.of(
            METEORITE_BLOCK, DeferredMeteorItems.RAW_METEORIUM,
            FREEZERITE_BLOCK, DeferredMeteorItems.RAW_FREEZERIUM,
            VULCANITE_BLOCK, DeferredMeteorItems.RAW_VULCANIUM,
            RAW_NEUTARITE_BLOCK, DeferredMeteorItems.RAW_NEUTARITE,
            RAW_VITAIRITE_BLOCK, DeferredMeteorItems.RAW_VITAIRITE
    );

    /**
     * Pairs each plain block with its item and a 14-entry float array. Every array rises steadily
     * and ends at 1.0f. Freezerite and vulcanite share one set of values, as do neutarite and
     * vitairite. Meteorite's array starts highest, at 0.015f, against 0.0075f and 0.005f for the
     * others.
     */
    public static final Map<RegistryObject<Block>, Pair<RegistryObject<Item>, float[]>> METEORITE_RARE_DROPS = ImmutableMap.of(
            METEORITE_BLOCK, new Pair<>(DeferredMeteorItems.RAW_METEORIUM,
                    new float[]{0.015f, 0.02f, 0.025f, 0.03f, 0.04f, 0.05f, 0.075f, 0.1f, 0.15f, 0.2f, 0.3f, 0.5f, 0.8f, 1.0f}),
            FREEZERITE_BLOCK, new Pair<>(DeferredMeteorItems.RAW_FREEZERIUM,
                    new float[]{0.0075f, 0.0125f, 0.0175f, 0.0225f, 0.03f, 0.035f, 0.04f, 0.05f, 0.075f, 0.1f, 0.25f, 0.5f, 0.75f, 1.0f}),
            VULCANITE_BLOCK, new Pair<>(DeferredMeteorItems.RAW_VULCANIUM,
                    new float[]{0.0075f, 0.0125f, 0.0175f, 0.0225f, 0.03f, 0.035f, 0.04f, 0.05f, 0.075f, 0.1f, 0.25f, 0.5f, 0.75f, 1.0f}),
            RAW_NEUTARITE_BLOCK, new Pair<>(DeferredMeteorItems.RAW_NEUTARITE,
                    new float[]{0.005f, 0.00625f, 0.0075f, 0.01f, 0.02f, 0.03f, 0.04f, 0.05f, 0.06f, 0.075f, 0.1f, 0.25f, 0.5f, 1.0f}),
            RAW_VITAIRITE_BLOCK, new Pair<>(DeferredMeteorItems.RAW_VITAIRITE,
                    new float[]{0.005f, 0.00625f, 0.0075f, 0.01f, 0.02f, 0.03f, 0.04f, 0.05f, 0.06f, 0.075f, 0.1f, 0.25f, 0.5f, 1.0f})
    );
}
