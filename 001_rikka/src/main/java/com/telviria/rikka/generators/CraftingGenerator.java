/*
 * Generates recipe data for the mod's blocks and machines through the vanilla RecipeProvider.
 * m_176531_ is the entry point and passes one consumer to three groups: block compression, machine
 * recipes and blast furnace recipes. Vanilla shaped, shapeless and cooking builders cover
 * compression and blasting. The smithing station, construction workbench and irradiator recipes go
 * through the mod's own builders, fed by buildRecipe, which places ingredients into a fixed-size
 * list by position. Recipe ids come from RegistryHelper.create or from item registry names, so the
 * name arguments are what keep ids apart.
 */
package com.telviria.rikka.generators;

import com.google.common.collect.ImmutableList;
import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.blocks.MeteorBlocks;
import com.telviria.rikka.items.DeferredMeteorItems;
import com.telviria.rikka.items.MeteorItems;
import com.telviria.rikka.menu.ConstructionWorkbenchBase;
import com.telviria.rikka.menu.SmithingStationBase;
import com.telviria.rikka.menu.irradiator.GenericIrradiatorMenu;
import com.telviria.rikka.recipes.ConstructionWorkbenchRecipeBuilder;
import com.telviria.rikka.recipes.SmithingStationRecipeBuilder;
import com.telviria.rikka.recipes.VitairiteIrradiatorRecipeBuilder;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.NonNullList;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCookingSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Makes Meteor crafting recipes
 */
public class CraftingGenerator extends RecipeProvider {

	public CraftingGenerator(DataGenerator generator) {
		super(generator);
	}

	//	=====	SHAPED RECIPES	=====

	protected final void compressedMineralBlock(Consumer<FinishedRecipe> consumer, String itemToBlock, Block output, Tag.Named<Item> ingredient) {
		// Nine items matching the tag in a 3 by 3 grid make one output block. The id is
		// "compressed_blocks/" plus itemToBlock, and the has_item criterion uses the same tag.
		ShapedRecipeBuilder.m_126116_(output)
				.m_126130_("###")
				.m_126130_("###")
				.m_126130_("###")
				.m_126121_('#', ingredient)
				.m_142284_("has_item", m_125975_(ingredient))
				.m_142700_(consumer, RegistryHelper.create("compressed_blocks/" + itemToBlock));
	}

	protected final void compressedBlock(Consumer<FinishedRecipe> consumer, String blockToBlock, Block output, Tag.Named<Item> ingredient) {
		// A 2 by 2 grid of the tag, with 4 passed alongside the output block. Its ids share the
		// compressed_blocks/ prefix with the 3 by 3 form, so names must not clash.
		ShapedRecipeBuilder.m_126118_(output, 4)
				.m_126130_("##")
				.m_126130_("##")
				.m_126121_('#', ingredient)
				.m_142284_("has_item", m_125975_(ingredient))
				.m_142700_(consumer, RegistryHelper.create("compressed_blocks/" + blockToBlock));
	}

	//	=====	SHAPELESS RECIPES	=====

	protected final void reverseCompressMineralBlock(Consumer<FinishedRecipe> consumer, String blockToItem, Item output, Tag.Named<Item> ingredient) {
		// Inverse of compressedMineralBlock: one item of the tag, with 9 passed alongside the
		// output. Ids go under compressed_blocks/reversed/, which keeps them apart from the
		// forward ids.
		ShapelessRecipeBuilder.m_126191_(output, 9)
				.m_126182_(ingredient)
				.m_142284_("has_item", m_125975_(ingredient))
				.m_142700_(consumer, RegistryHelper.create("compressed_blocks/reversed/" + blockToItem));
	}


	//	=====	RECIPES GENERATION	=====

	@Override
	protected void m_176531_(Consumer<FinishedRecipe> consumer) {
		// The three groups only hand recipes to the shared consumer, so this order only sets the
		// order they arrive in.
		blockCompressionRecipes(consumer);
		smithingStationRecipes(consumer);
		furnaceRecipes(consumer);
	}

	//	=====	BLOCK TO ITEM/ITEM TO BLOCK	=====

	private void blockCompressionRecipes(Consumer<FinishedRecipe> consumer) {
		// Block tags unpack into items and item tags pack into blocks. Each name string ends up in
		// an id, so all ten names differ.
		reverseCompressMineralBlock(consumer, "block_to_item_meteorium", MeteorItems.METEORIUM_INGOT, MeteorItemTagGenerator.STORAGE_BLOCKS_METEORIUM);
		reverseCompressMineralBlock(consumer, "block_to_item_freezerium", MeteorItems.FREEZERIUM_INGOT, MeteorItemTagGenerator.STORAGE_BLOCKS_FREEZERIUM);
		reverseCompressMineralBlock(consumer, "block_to_item_vulcanium", MeteorItems.VULCANIUM_INGOT, MeteorItemTagGenerator.STORAGE_BLOCKS_VULCANIUM);
		reverseCompressMineralBlock(consumer, "block_to_item_neutarite", MeteorItems.NEUTARITE_CRYSTAL, MeteorItemTagGenerator.STORAGE_BLOCKS_NEUTARITE);
		reverseCompressMineralBlock(consumer, "block_to_item_vitairite", MeteorItems.VITAIRITE_CRYSTAL, MeteorItemTagGenerator.STORAGE_BLOCKS_VITAIRITE);

		compressedMineralBlock(consumer, "item_to_block_meteorium", MeteorBlocks.METEORIUM_BLOCK, MeteorItemTagGenerator.METEORIUM_INGOT);
		compressedMineralBlock(consumer, "item_to_block_freezerium", MeteorBlocks.FREEZERIUM_BLOCK, MeteorItemTagGenerator.FREEZERIUM_INGOT);
		compressedMineralBlock(consumer, "item_to_block_vulcanium", MeteorBlocks.VULCANIUM_BLOCK, MeteorItemTagGenerator.VULCANIUM_INGOT);
		compressedMineralBlock(consumer, "item_to_block_neutarite", MeteorBlocks.NEUTARITE_BLOCK, MeteorItemTagGenerator.NEUTARITE_CRYSTAL);
		compressedMineralBlock(consumer, "item_to_block_vitairite", MeteorBlocks.VITAIRITE_BLOCK, MeteorItemTagGenerator.VITAIRITE_CRYSTAL);
	}


	//	=====	SMELTING/SMOKING/BLASTING RECIPES	=====

	private void furnaceRecipes(Consumer<FinishedRecipe> consumer) {
		// Each call makes one blasting recipe per listed input, two here, sharing the group and
		// the 75f and 1800 values.
		oreBlasting(consumer, RecipeSerializer.f_44092_, ImmutableList.of(DeferredMeteorItems.METEORITE_BLOCK.get(), DeferredMeteorItems.RAW_METEORIUM.get()), DeferredMeteorItems.HEATED_METEORIUM.get(), 75f, 1800, "heated_meteorium", "from_blasting");
		oreBlasting(consumer, RecipeSerializer.f_44092_, ImmutableList.of(DeferredMeteorItems.VULCANITE_BLOCK.get(), DeferredMeteorItems.RAW_VULCANIUM.get()), DeferredMeteorItems.HEATED_VULCANIUM.get(), 125f, 2400, "heated_vulcanium", "from_blasting");
		oreBlasting(consumer, RecipeSerializer.f_44092_, ImmutableList.of(DeferredMeteorItems.VITAIRITE_BLOCK.get(), DeferredMeteorItems.RAW_VITAIRITE.get()), DeferredMeteorItems.HEATED_VITAIRITE.get(), 125f, 2400, "heated_vitairite", "from_blasting");
	}

	private static void oreBlasting(Consumer<FinishedRecipe> pFinishedRecipeConsumer, SimpleCookingSerializer<?> pCookingSerializer, List<ItemLike> pIngredients, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
		// Each input gets its own recipe, with a has_ criterion on that input. Its id is the
		// result name, pRecipeName, an underscore and the input name. So result a, input b and
		// from_blasting give afrom_blasting_b.
		for (ItemLike itemlike : pIngredients) {
			SimpleCookingRecipeBuilder.m_126248_(Ingredient.m_43929_(itemlike), pResult, pExperience, pCookingTime, pCookingSerializer).m_142409_(pGroup).m_142284_(getHasName(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, getItemName(pResult) + pRecipeName + "_" + getItemName(itemlike));
		}
	}

	private static String getHasName(ItemLike pItemLike) {
		return "has_" + getItemName(pItemLike);
	}

	private static String getItemName(ItemLike pItemLike) {
		// Returns the m_135815_ part of the item's key in ForgeRegistries.ITEMS. getHasName
		// prefixes it with has_ for criterion names.
		return ForgeRegistries.ITEMS.getKey(pItemLike.m_5456_()).m_135815_();
	}


	//	=====	SMITHING/CONSTRUCTION/IRRADIATOR RECIPES	=====

	private void smithingStationRecipes(Consumer<FinishedRecipe> consumer) {
		// Ingredients are built once and reused. Tags go through the Tag.Named overload of
		// fromItem, and single items through the Item overload.
		Ingredient anvil = fromItem(ItemTags.f_13141_);
		Ingredient meteorium_block = fromItem(MeteorItemTagGenerator.STORAGE_BLOCKS_METEORIUM);
		Ingredient lava = fromItem(Items.f_42448_);
		Ingredient leather_helmet = fromItem(Items.f_42791_);
		Ingredient iron_chestplate = fromItem(Items.f_41913_);
		Ingredient netherite_ingot = fromItem(Items.f_42418_);
		Ingredient wheat = fromItem(Items.f_42481_);
		Ingredient heated_meteorium = fromItem(DeferredMeteorItems.HEATED_METEORIUM.get());
		Ingredient raw_freezerium = fromItem(DeferredMeteorItems.RAW_FREEZERIUM.get());
		Ingredient raw_vulcanium = fromItem(DeferredMeteorItems.RAW_VULCANIUM.get());
		Ingredient heated_vulcanium = fromItem(DeferredMeteorItems.HEATED_VULCANIUM.get());
		Ingredient meteorium_ingot = fromItem(MeteorItemTagGenerator.METEORIUM_INGOT);
		Ingredient super_heated_meteorium_ingot = fromItem(DeferredMeteorItems.SUPER_HEATED_METEORIUM_INGOT.get());
		Ingredient ultra_heated_meteorium_ingot = fromItem(DeferredMeteorItems.ULTRA_HEATED_METEORIUM_INGOT.get());
		Ingredient freezerium_ingot = fromItem(MeteorItemTagGenerator.FREEZERIUM_INGOT);
		Ingredient vulcanium_ingot = fromItem(MeteorItemTagGenerator.VULCANIUM_INGOT);
		Ingredient super_heated_vulcanium_ingot = fromItem(DeferredMeteorItems.SUPER_HEATED_VULCANIUM_INGOT.get());
		Ingredient ultra_heated_vulcanium_ingot = fromItem(DeferredMeteorItems.ULTRA_HEATED_VULCANIUM_INGOT.get());
		Ingredient golden_apple = fromItem(Items.f_42436_);
		Ingredient golden_ingot = fromItem(Tags.Items.INGOTS_GOLD);
		Ingredient apple = fromItem(Items.f_42410_);
		Ingredient enchanted_golden_apple = fromItem(Items.f_42437_);
		Ingredient golden_block = fromItem(Tags.Items.STORAGE_BLOCKS_GOLD);
		// Ingredient.f_43901_ is also buildRecipe's fill value, so explicit empties only hold
		// positions before later ingredients.
		Ingredient empty = Ingredient.f_43901_;


		// Eleven ingredients at positions 0 to 10: eight netherite ingots, then lava, heated
		// meteorium and the anvil tag. SmithingStationBase.SLOT_SIZE must be at least 11.
		SmithingStationRecipeBuilder.createRecipe(consumer,
				buildRecipe(SmithingStationBase.SLOT_SIZE, netherite_ingot, netherite_ingot, netherite_ingot, netherite_ingot, netherite_ingot, netherite_ingot, netherite_ingot, netherite_ingot, lava, heated_meteorium, anvil),
				MeteorItems.METEORIUM_INGOT, 1);

		ConstructionWorkbenchRecipeBuilder.createRecipe(consumer, "shapeless",
				buildRecipe(ConstructionWorkbenchBase.SLOT_SIZE, netherite_ingot, netherite_ingot, netherite_ingot, netherite_ingot),
				Items.f_42483_, 1);

		// Nine leading empties put the apple at position 9 and the gold ingots at 10 to 13.
		ConstructionWorkbenchRecipeBuilder.createRecipe(consumer, "shapeless_on_specific_grid",
				buildRecipe(ConstructionWorkbenchBase.SLOT_SIZE, empty, empty, empty, empty, empty, empty, empty, empty, empty, apple, golden_ingot, golden_ingot, golden_ingot, golden_ingot),
				Items.f_42436_, 1);

		// Positions 0 to 35 are all given, so ConstructionWorkbenchBase.SLOT_SIZE must be at least
		// 36 or buildRecipe throws.
		ConstructionWorkbenchRecipeBuilder.createRecipe(consumer, "shaped",
				buildRecipe(ConstructionWorkbenchBase.SLOT_SIZE, golden_block, golden_block, golden_block, golden_block, empty, empty, golden_block, empty, apple, golden_block, empty, apple, golden_block, empty, empty, golden_block, golden_block, golden_block, golden_block, golden_block, golden_block, empty, empty, golden_block, apple, empty, golden_block, apple, empty, golden_block, empty, empty, golden_block, golden_block, golden_block, golden_block),
				Items.f_42437_, 1);

		// Each single-ingredient list holds it at position 0 and fills the rest of
		// GenericIrradiatorMenu.INGREDIENT_COUNT with Ingredient.f_43901_. The trailing numbers go
		// to the builder unchanged.
		VitairiteIrradiatorRecipeBuilder.createRecipe(consumer, "shaped", buildRecipe(GenericIrradiatorMenu.INGREDIENT_COUNT, meteorium_ingot), DeferredMeteorItems.SUPER_HEATED_METEORIUM_INGOT.get(), 2400, 0, 1);
		VitairiteIrradiatorRecipeBuilder.createRecipe(consumer, "shaped", buildRecipe(GenericIrradiatorMenu.INGREDIENT_COUNT, super_heated_meteorium_ingot), DeferredMeteorItems.ULTRA_HEATED_METEORIUM_INGOT.get(), 3600, 0, 1);
		VitairiteIrradiatorRecipeBuilder.createRecipe(consumer, "shaped", buildRecipe(GenericIrradiatorMenu.INGREDIENT_COUNT, vulcanium_ingot), DeferredMeteorItems.SUPER_HEATED_VULCANIUM_INGOT.get(), 2400, 0, 1);
		VitairiteIrradiatorRecipeBuilder.createRecipe(consumer, "shaped", buildRecipe(GenericIrradiatorMenu.INGREDIENT_COUNT, super_heated_vulcanium_ingot), DeferredMeteorItems.ULTRA_HEATED_VULCANIUM_INGOT.get(), 3600, 0, 1);
		// A meteorium ingot at position 0, then twelve raw vulcanium at 1 to 12, so
		// INGREDIENT_COUNT must be at least 13.
		VitairiteIrradiatorRecipeBuilder.createRecipe(consumer, "shaped", buildRecipe(GenericIrradiatorMenu.INGREDIENT_COUNT, meteorium_ingot, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium, raw_vulcanium), MeteorItems.VULCANIUM_INGOT, 25, 50, 1);

		ShapedRecipeBuilder.m_126116_(DeferredMeteorItems.NETHERITE_HEAT_CONTAINER.get())
				.m_126130_("NIN")
				.m_126130_("N N")
				.m_126130_("INI")
				.m_126124_('I', Ingredient.m_43911_(Tags.Items.STORAGE_BLOCKS_IRON))
				.m_126124_('N', Ingredient.m_43911_(Tags.Items.INGOTS_NETHERITE))
				.m_142284_("has_item", m_125975_(Tags.Items.INGOTS_NETHERITE))
				.m_142700_(consumer, RegistryHelper.create("misc/netherite_heat_container"));
	}

	//	=====	INGREDIENTS, YUMMY	=====

	private Ingredient fromItem(Item item) {
		return Ingredient.m_43929_(item);
	}

	private Ingredient fromItem(Tag.Named<Item> tag) {
		return Ingredient.m_43911_(tag);
	}

	public NonNullList<Ingredient> buildRecipe(int size, Ingredient... ingredients) {
		// The list has exactly size entries, all starting as Ingredient.f_43901_, and ingredients
		// overwrite positions from 0 upward. With size 9 and two ingredients, positions 0 and 1
		// are set and 2 to 8 keep the fill. More ingredients than size makes set throw
		// IndexOutOfBoundsException.
		NonNullList<Ingredient> list = NonNullList.m_122780_(size, Ingredient.f_43901_);
		for (int index = 0; index < ingredients.length; index++) {
			list.set(index, ingredients[index]);
		}
		return list;
	}
}
