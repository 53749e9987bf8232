/*
 * Generates block loot tables. getTables returns one pair, a constructor reference to
 * MeteorBlockLootTables and the parameter set LootContextParamSets.f_81421_. The nested class
 * gives ten listed blocks a table through m_124288_. It gives each meteorite in
 * METEORITE_RARE_DROPS a table with an enchantment-scaled chance, and it limits the known blocks
 * to those whose registry name's m_135827_ contains "fallenmeteors".
 */
package com.telviria.rikka.generators;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.blocks.MeteorBlocks;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.BlockLoot;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class MeteorLootTableGenerator extends LootTableProvider {

	public MeteorLootTableGenerator(DataGenerator generator) {
		super(generator);
	}

	@Override
	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
		ImmutableList.Builder<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> tables = ImmutableList.builder();

		// The supplier makes a new MeteorBlockLootTables each time it is called.
		tables.add(Pair.of(MeteorBlockLootTables::new, LootContextParamSets.f_81421_));

		return tables.build();
	}

	@Override
	protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationTracker) {
	}

	public static class MeteorBlockLootTables extends BlockLoot {

		public MeteorBlockLootTables() {
		}

		@Override
		public void addTables() {
			m_124288_(MeteorBlocks.METEORIUM_BLOCK);
			m_124288_(MeteorBlocks.FREEZERIUM_BLOCK);
			m_124288_(MeteorBlocks.VULCANIUM_BLOCK);
			m_124288_(MeteorBlocks.NEUTARITE_BLOCK);
			m_124288_(MeteorBlocks.VITAIRITE_BLOCK);

			m_124288_(DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get());
			m_124288_(DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get());
			m_124288_(DeferredMeteorBlocks.METEORIUM_ANVIL.get());
			m_124288_(DeferredMeteorBlocks.VULCANIUM_ANVIL.get());
			m_124288_(DeferredMeteorBlocks.VITAIRITE_IRRADIATOR.get());

			// Each entry maps a block object to a pair. getA() supplies the rare item, and getB()
			// supplies the chances given to BonusLevelTableCondition. In vanilla that condition
			// picks the chance at the tool's level of Enchantments.f_44987_, capped at the last
			// entry. With chances {0.05, 0.1}, level 0 succeeds 5% of the time and level 1 or
			// higher 10%. The other entry is chained with m_7170_.
			DeferredMeteorBlocks.METEORITE_RARE_DROPS.forEach((blockObject, rareDrop) ->
				m_124175_(blockObject.get(), block ->
					m_124168_(block,
						m_124134_(block,
							LootItem.m_79579_(rareDrop.getA().get())
								.m_6509_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, rareDrop.getB()))
								.m_7170_(LootItem.m_79579_(Items.f_41852_)))))); // Air is a valid drop
		}

		@Override
		protected Iterable<Block> getKnownBlocks() {
			// The check is a substring test on m_135827_(). Every block matched must receive a
			// table in addTables, because vanilla BlockLoot fails the run when a known block has
			// no table.
			return ForgeRegistries.BLOCKS.getValues().stream().filter(i -> i.getRegistryName().m_135827_().contains("fallenmeteors")).toList();
		}

	}

}
