/*
 * Block entity holding 37 item slots: a 9 by 4 grid at indexes 0–35, plus a result slot at index
 * 36. It also counts how often each recipe id has been used. Loading in m_142466_ rebuilds the
 * items list before filling it from the tag. Saving in m_183515_ writes the items and the counts,
 * the counts under "RecipesUsed". Item reads and removals work directly on the shared items list
 * through ContainerHelper.
 */
package com.telviria.rikka.container;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

@Deprecated
public abstract class ConstructionWorkbenchContainerBase extends BaseContainerBlockEntity implements StackedContentsCompatible
{
	/**
	 * SLOTS is 36, so SLOT_RESULT is 36, the first index past the grid, and SLOT_TOTAL is 37.
	 * Changing SLOTS moves the result slot along with it.
	 */
	public static final int SLOTS = 9 * 4;
	public static final int SLOT_RESULT = SLOTS;
	public static final int SLOT_TOTAL = SLOT_RESULT + 1;

	protected NonNullList<ItemStack> items = NonNullList.m_122780_(SLOT_TOTAL, ItemStack.f_41583_);
	/**
	 * Maps each recipe id to how many times setRecipeUsed received it. It is saved under
	 * "RecipesUsed" so the counts survive a reload.
	 */
	private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();

	protected ConstructionWorkbenchContainerBase(BlockEntityType<?> pType, BlockPos pWorldPosition, BlockState pBlockState) {
		super(pType, pWorldPosition, pBlockState);
	}

	@Override
	public void m_142466_(CompoundTag compound)
	{
		super.m_142466_(compound);

		// Reallocating at the current list size drops every stack held before the load. Slots
		// missing from the tag are then left holding ItemStack.f_41583_.
		this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.items);

		// Entries are put into recipesUsed without clearing the map first. A loaded key overwrites
		// its old count, and keys absent from the tag keep their earlier values.
		final CompoundTag recipesUsedTag = compound.m_128469_("RecipesUsed");
		for (String key : recipesUsedTag.m_128431_()) {
			this.recipesUsed.put(new ResourceLocation(key), recipesUsedTag.m_128451_(key));
		}

	}

	@Override
	protected void m_183515_(CompoundTag compound)
	{
		super.m_183515_(compound);
		ContainerHelper.m_18973_(compound, this.items);

		CompoundTag recipesUsedTag = new CompoundTag();
		// Each id is written as its string form with its count, which the loop in m_142466_ parses
		// back with new ResourceLocation.
		this.recipesUsed.forEach((location, count) -> recipesUsedTag.m_128405_(location.toString(), count));
		compound.m_128365_("RecipesUsed", recipesUsedTag);

	}

	public static void serverTick(Level pLevel, BlockPos pPos, BlockState pState, ConstructionWorkbenchContainerBase pBlockEntity) {

	}
	
	public int m_6643_()
	{
		return items.size();
	}
	
	public boolean m_7983_()
	{
		// Returns false at the first non-empty stack, and the result slot counts too. Only an
		// all-empty list reaches true.
		for(ItemStack stack : items)
		{
			if(!stack.m_41619_())
				return false;
		}
		return true;
	}
	
	public ItemStack m_8020_(int index)
	{
		return this.items.get(index);
	}
	
	public ItemStack m_7407_(int index, int count)
	{
		return ContainerHelper.m_18969_(this.items, index, count);
	}
	
	public ItemStack m_8016_(int index)
	{
		return ContainerHelper.m_18966_(this.items, index);
	}
	
	public void m_6836_(int index, ItemStack stack)
	{

	}
	
	public boolean m_6542_(Player player)
	{
		// Fails when the level now holds a different block entity at this position, for example
		// after the block was replaced.
		if(this.f_58857_.m_7702_(this.f_58858_) != this)
		{
			return false;
		}
		else
		{
			// The + 0.5 offsets measure to the centre of the block, and the result must not exceed
			// 64.0.
			return player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D;
		}
	}
	
	public boolean m_7013_(int index, ItemStack stack)
	{
		// Only the result slot refuses stacks; every grid index from 0 to 35 accepts any item.
		return index != SLOT_RESULT;
	}
	
	public void m_6211_()
	{
		this.items.clear();
	}

	public void setRecipeUsed(@Nullable Recipe<?> pRecipe) {
		if (pRecipe != null) {
			// A null recipe changes nothing. Otherwise the count for the recipe's id rises by one,
			// and a new id starts from zero because of the map's default value.
			this.recipesUsed.addTo(pRecipe.m_6423_(), 1);
		}

	}

	@Nullable
	public Recipe<?> getRecipeUsed() {
		return null;
	}

	// Recipe crafting
	public void m_5809_(StackedContents helper)
	{
		// Every slot is handed to the helper, the result slot included.
		for (ItemStack itemstack : this.items) {
			helper.m_36491_(itemstack);
		}

	}

	protected Component m_6820_() {
		return new TranslatableComponent("fallenmeteorscontainer.generic");
	}
}
