/*
 * Fills item tags for the "fallenmeteors" namespace. Tag keys are built once as static fields from
 * strings produced by RegistryHelper, or from bare names. m_6577_ pairs five block tags from
 * MeteorBlockTagGenerator with the item tags of the same material. It then adds items to the
 * remaining tags through m_126548_ and m_126582_ chains.
 */
package com.telviria.rikka.generators;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.items.MeteorItems;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public class MeteorItemTagGenerator extends ItemTagsProvider {
	/**
	 * The five storage-block keys go through RegistryHelper.create, and the ingot and crystal keys
	 * go through RegistryHelper.forge. Each result is turned into a string before
	 * ItemTags.m_13194_ gets it.
	 */
	public static final Tag.Named<Item> STORAGE_BLOCKS_METEORIUM = ItemTags.m_13194_(RegistryHelper.create("storage_blocks/meteorium").toString());
	public static final Tag.Named<Item> STORAGE_BLOCKS_FREEZERIUM = ItemTags.m_13194_(RegistryHelper.create("storage_blocks/freezerium").toString());
	public static final Tag.Named<Item> STORAGE_BLOCKS_VULCANIUM = ItemTags.m_13194_(RegistryHelper.create("storage_blocks/vulcanium").toString());
	public static final Tag.Named<Item> STORAGE_BLOCKS_NEUTARITE = ItemTags.m_13194_(RegistryHelper.create("storage_blocks/neutarite").toString());
	public static final Tag.Named<Item> STORAGE_BLOCKS_VITAIRITE = ItemTags.m_13194_(RegistryHelper.create("storage_blocks/vitairite").toString());
	public static final Tag.Named<Item> METEORIUM_INGOT = ItemTags.m_13194_(RegistryHelper.forge("ingots/meteorium").toString());
	public static final Tag.Named<Item> FREEZERIUM_INGOT = ItemTags.m_13194_(RegistryHelper.forge("ingots/freezerium").toString());
	public static final Tag.Named<Item> VULCANIUM_INGOT = ItemTags.m_13194_(RegistryHelper.forge("ingots/vulcanium").toString());
	public static final Tag.Named<Item> NEUTARITE_CRYSTAL = ItemTags.m_13194_(RegistryHelper.forge("crystal/neutarite").toString());
	public static final Tag.Named<Item> VITAIRITE_CRYSTAL = ItemTags.m_13194_(RegistryHelper.forge("crystal/vitairite").toString());
	/**
	 * These last two keys are passed as bare names with no RegistryHelper prefix, unlike every
	 * field above.
	 */
	public static final Tag.Named<Item> BEACON_PAYMENT = ItemTags.m_13194_("beacon_payment_items");
	public static final Tag.Named<Item> FREEZE_IMMUNE_WEARABLES = ItemTags.m_13194_("freeze_immune_wearables");

	/**
	 * blockProvider goes to the superclass. The block tags paired in m_6577_ are read from
	 * MeteorBlockTagGenerator's static fields.
	 */
	public MeteorItemTagGenerator(DataGenerator generator, BlockTagsProvider blockProvider, ExistingFileHelper exFileHelper) {
		super(generator, blockProvider, "fallenmeteors", exFileHelper);
	}

	@Override
	protected void m_6577_() {

		// Each call takes a MeteorBlockTagGenerator field first and this class's field of the same
		// name second, so adding a material means adding both fields.
		m_126533_(MeteorBlockTagGenerator.STORAGE_BLOCKS_METEORIUM, STORAGE_BLOCKS_METEORIUM);
		m_126533_(MeteorBlockTagGenerator.STORAGE_BLOCKS_FREEZERIUM, STORAGE_BLOCKS_FREEZERIUM);
		m_126533_(MeteorBlockTagGenerator.STORAGE_BLOCKS_VULCANIUM, STORAGE_BLOCKS_VULCANIUM);
		m_126533_(MeteorBlockTagGenerator.STORAGE_BLOCKS_NEUTARITE, STORAGE_BLOCKS_NEUTARITE);
		m_126533_(MeteorBlockTagGenerator.STORAGE_BLOCKS_VITAIRITE, STORAGE_BLOCKS_VITAIRITE);

		// Only the four freezerium armor pieces are added to this tag.
		m_126548_(FREEZE_IMMUNE_WEARABLES)
			.m_126582_(MeteorItems.FREEZERIUM_CHESTPLATE)
			.m_126582_(MeteorItems.FREEZERIUM_BOOTS)
			.m_126582_(MeteorItems.FREEZERIUM_HELMET)
			.m_126582_(MeteorItems.FREEZERIUM_LEGGINGS);

		m_126548_(METEORIUM_INGOT).m_126582_(MeteorItems.METEORIUM_INGOT);
		m_126548_(FREEZERIUM_INGOT).m_126582_(MeteorItems.FREEZERIUM_INGOT);
		m_126548_(VULCANIUM_INGOT).m_126582_(MeteorItems.VULCANIUM_INGOT);
		m_126548_(NEUTARITE_CRYSTAL).m_126582_(MeteorItems.NEUTARITE_CRYSTAL);
		m_126548_(VITAIRITE_CRYSTAL).m_126582_(MeteorItems.VITAIRITE_CRYSTAL);
		// The three ingots appear twice, once in their own ingot tag above and again here.
		m_126548_(BEACON_PAYMENT).m_126582_(MeteorItems.METEORIUM_INGOT).m_126582_(MeteorItems.FREEZERIUM_INGOT).m_126582_(MeteorItems.VULCANIUM_INGOT);
	}
}
