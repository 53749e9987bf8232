/*
 * Builds item model files for the "fallenmeteors" namespace. registerModels looks up three parent
 * models once and passes them to private helpers, which differ only in the parent used and the
 * texture folder. Flat items and foods use the generated parent, and tools and armor use the
 * handheld parent, with textures under item/ or item/<dir>/. Block items point at block/ or
 * block/complex/ models, and heat containers go through Forge's dynamic bucket loader. Each helper
 * keys its builder by the item name, and several names are read from RegistryObjects, so those
 * objects must already be filled when generation runs.
 */
package com.telviria.rikka.generators;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.items.DeferredMeteorItems;
import com.telviria.rikka.items.tiers.MeteorUpgradeTiers;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.loaders.DynamicBucketModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class MeteorItemModelGenerator extends ItemModelProvider {

	/**
	 * Folder names inserted between "item/" and the item name in texture paths; ARMOR holds
	 * "armors".
	 */
	private static final String PICKAXES = "pickaxes";
	private static final String SWORDS = "swords";
	private static final String SHOVELS = "shovels";
	private static final String HOES = "hoes";
	private static final String AXES = "axes";
	private static final String ARMOR = "armors";

	public MeteorItemModelGenerator(DataGenerator generator, ExistingFileHelper existingFileHelper) {
		super(generator, "fallenmeteors", existingFileHelper);
	}

	@Override
	protected void registerModels() {

		// getExistingFile checks each parent through the existing-file helper, so a missing parent
		// stops generation here, before any model is built.
		ModelFile itemModel = this.getExistingFile(mcLoc("item/generated"));
		ModelFile handheldModel = this.getExistingFile(mcLoc("item/handheld"));
		ModelFile forge = this.getExistingFile(new ResourceLocation("forge", "item/default"));

		//Ingots, crystals and upgrades
		buildItem(itemModel, "meteorium_ingot");
		buildItem(itemModel, "vulcanium_ingot");
		buildItem(itemModel, "freezerium_ingot");

		buildItem(itemModel, "neutarite_crystal");
		buildItem(itemModel, "vitairite_crystal");

		for (MeteorUpgradeTiers t : MeteorUpgradeTiers.values()) {
			// Each tier yields two names built from its lowercased toString(). A tier printing as
			// "Basic" gives irradiator_basic_speed_upgrade and irradiator_basic_blasting_upgrade,
			// each textured at item/<same name>.
			buildItem(itemModel, "irradiator_" + t.toString().toLowerCase() + "_speed_upgrade");
			buildItem(itemModel, "irradiator_" + t.toString().toLowerCase() + "_blasting_upgrade");
		}

		//Miscellaneous items & foods
		for (RegistryObject<Item> r : DeferredMeteorItems.SIMPLE_ITEMS) {
			buildItem(itemModel, r.getId().m_135815_());
		}

		for (RegistryObject<Item> r : DeferredMeteorItems.SIMPLE_FOODS) {
			// Foods take their texture from item/foods/<name>, not item/<name>.
			buildItem(itemModel, r.getId().m_135815_(), "foods");
		}

		//Swords
		buildHandHeld(handheldModel, "meteorium_sword", SWORDS);
		buildHandHeld(handheldModel, "freezerium_sword", SWORDS);
		buildHandHeld(handheldModel, "vulcanium_sword", SWORDS);

		//Pickaxes
		buildHandHeld(handheldModel, "meteorium_pickaxe", PICKAXES);
		buildHandHeld(handheldModel, "freezerium_pickaxe", PICKAXES);
		buildHandHeld(handheldModel, "vulcanium_pickaxe", PICKAXES);

		//Containers
		for (RegistryObject<Item> r : DeferredMeteorItems.HEAT_CONTAINERS) {
			// All heat containers share one fluid texture, item/complex/heat_container_fluid, and
			// each has its own base texture at item/complex/<name>.
			buildBucket(forge, r.getId().m_135815_(), "heat_container_fluid", existingFileHelper);
		}

		//Armor Sets
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			// Slots whose type is HAND are skipped, so only the remaining slots give armor models
			// for the three metals. Those models use the handheld parent with textures in
			// item/armors/.
			if (slot.m_20743_() == EquipmentSlot.Type.HAND) continue;

			buildHandHeld(handheldModel, "meteorium_" + RegistryHelper.getArmorSlotName(slot), ARMOR);
			buildHandHeld(handheldModel, "freezerium_" + RegistryHelper.getArmorSlotName(slot), ARMOR);
			buildHandHeld(handheldModel, "vulcanium_" + RegistryHelper.getArmorSlotName(slot), ARMOR);
		}

		//Tools
		DeferredMeteorItems.SHOVELS.forEach(i -> buildHandHeld(handheldModel, i.get().getRegistryName().m_135815_(), SHOVELS));
		DeferredMeteorItems.HOES.forEach(i -> buildHandHeld(handheldModel, i.get().getRegistryName().m_135815_(), HOES));
		DeferredMeteorItems.AXES.forEach(i -> buildHandHeld(handheldModel, i.get().getRegistryName().m_135815_(), AXES));

		//Simple blocks
		buildBlock("meteorium_block");
		buildBlock("freezerium_block");
		buildBlock("vulcanium_block");
		buildBlock("neutarite_block");
		buildBlock("vitairite_block");

		//Complex blocks
		buildComplexBlock(DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get().getRegistryName().m_135815_());
		buildComplexBlock(DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get().getRegistryName().m_135815_());
		buildComplexBlock(DeferredMeteorBlocks.METEORIUM_ANVIL.get().getRegistryName().m_135815_());
		buildComplexBlock(DeferredMeteorBlocks.VULCANIUM_ANVIL.get().getRegistryName().m_135815_());
		buildComplexBlock(DeferredMeteorBlocks.VITAIRITE_IRRADIATOR.get().getRegistryName().m_135815_());

		//Remaining deferred simple blocks
		for (RegistryObject<Block> o : DeferredMeteorBlocks.SIMPLE_BLOCKS) {
			buildBlock(o.getId().m_135815_());
		}
	}

	/**
	 * Texture layer0 points at item/<name>, and the model file name is the same string.
	 */
	private ItemModelBuilder buildItem(ModelFile model, String name) {
		return getBuilder(name).parent(model).texture("layer0", "item/" + name);
	}

	private ItemModelBuilder buildItem(ModelFile model, String name, String dir) {
		return getBuilder(name).parent(model).texture("layer0", "item/" + dir + "/" + name);
	}

	private ItemModelBuilder buildHandHeld(ModelFile model, String name, String tooltype) {
		return getBuilder(name).parent(model).texture("layer0", "item/" + tooltype + "/" + name);
	}

	/**
	 * withExistingParent requires modLoc("block/" + name) to exist as a model, so the block model
	 * has to be present first.
	 */
	private ItemModelBuilder buildBlock(String name) {
		return withExistingParent(name, modLoc("block/" + name));
	}

	private ItemModelBuilder buildComplexBlock(String name) {
		return withExistingParent(name, modLoc("block/complex/" + name));
	}

	private ItemModelBuilder buildBucket(ModelFile model, String name, String fluid, ExistingFileHelper helper) {
		// The bucket builder is made once before getBuilder. The customLoader lambda below ignores
		// both of its arguments and returns this same instance, then sets it up. The helper
		// argument goes to MeteorItemBuilderGenerator, while begin receives the existingFileHelper
		// field.
		DynamicBucketModelBuilder<ItemModelBuilder> builder = DynamicBucketModelBuilder.begin(new MeteorItemBuilderGenerator(helper), existingFileHelper);

		return getBuilder(name)
			.parent(model)
			.texture("base", "item/complex/" + name)
			.texture("fluid", "item/complex/" + fluid)
			.customLoader((i, j) -> builder
				.flipGas(true)
				.fluid(Fluids.f_76191_)
				.coverIsMask(false)
				.applyFluidLuminosity(true)
				.applyTint(true))
			.end();
	}
}
