/*
 * Irradiator block entity built on AbstractIrradiatorTile, which is given the registered block
 * entity type and the irradiator recipe type. It gives a translated name and opens a
 * VitairiteIrradiatorMenu that holds both the tile and the dataAccess from the superclass. Recipes
 * are looked up through the level's recipe manager and the first match is used.
 */
package com.telviria.rikka.tile;

import com.telviria.rikka.block.entity.DeferredMeteorBlockEntities;
import com.telviria.rikka.menu.irradiator.VitairiteIrradiatorMenu;
import com.telviria.rikka.recipes.DeferredMeteorRecipes;
import com.telviria.rikka.recipes.VitairiteIrradiatorRecipe;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class VitairiteIrradiatorTile extends AbstractIrradiatorTile {

	public VitairiteIrradiatorTile(BlockPos pWorldPosition, BlockState pBlockState) {
		super(DeferredMeteorBlockEntities.VITAIRITE_IRRADIATOR.get(), pWorldPosition, pBlockState, DeferredMeteorRecipes.VITAIRITE_IRRADIATOR_RECIPE_TYPE);
	}

	@Override
	protected Component m_6820_() {
		return new TranslatableComponent("fallenmeteors.container.vitairite_irradiator");
	}
	
	@Override
	protected AbstractContainerMenu m_6555_(int pId, Inventory pPlayer) {
		return new VitairiteIrradiatorMenu(pId, pPlayer, this, this.dataAccess);
	}

	@Override
	public RecipeType<? extends VitairiteIrradiatorRecipe> getRecipeType() {
		// Same recipe type the constructor passes up.
		return DeferredMeteorRecipes.VITAIRITE_IRRADIATOR_RECIPE_TYPE;
	}

	@Override
	public Recipe<?> handleRecipe(Container tile, Level level) {
		// m_44056_ returns every recipe of this type that matches the container. If two match, the
		// one at index 0 wins; if none match, null is returned, so callers must handle null.
		List<VitairiteIrradiatorRecipe> recipes = level.m_7465_()
				.m_44056_(DeferredMeteorRecipes.VITAIRITE_IRRADIATOR_RECIPE_TYPE, tile, level);

		return recipes.size() == 0 ? null : recipes.get(0);
	}

}
