/*
 * Binds the irradiator menu to its registered menu type and to the vitairite irradiator recipe
 * type. It decides whether an item can be irradiated by looking the item up among those recipes.
 */
package com.telviria.rikka.menu.irradiator;

import com.telviria.rikka.menu.DeferredMeteorMenu;
import com.telviria.rikka.recipes.DeferredMeteorRecipes;
import com.telviria.rikka.recipes.VitairiteIrradiatorRecipe;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class VitairiteIrradiatorMenu extends GenericIrradiatorMenu {

    public VitairiteIrradiatorMenu(int containerId, Inventory inventory, FriendlyByteBuf buffer) {
        // The buffer is not read; the menu starts from the superclass's empty container and zeroed
        // data.
        super(DeferredMeteorMenu.MENU_VITAIRITE_IRRADIATOR.get(), containerId, inventory);
    }
    public VitairiteIrradiatorMenu(int id, Inventory inventory, Container container, ContainerData data) {
        super(DeferredMeteorMenu.MENU_VITAIRITE_IRRADIATOR.get(), id, inventory, container, data);
    }
    @Override
    public boolean isAdditionalIngredient() {
        return false;
    }

    @Override
    public boolean canIrradiate(ItemStack pStack) {
        // Wraps the lone stack in a one-slot container and asks the recipe manager for every
        // recipe of this type that matches it. Any match sends the item to slot 0 on shift-click.
        return !this.level.m_7465_().m_44015_(getRecipeType(), new SimpleContainer(pStack),this.level).isEmpty();
    }

    @Override
    public int getContainerDataSize() {
        // Four values, matching the indexes 0 to 3 that the superclass getters read.
        return 4;
    }

    @Override
    public RecipeType<VitairiteIrradiatorRecipe> getRecipeType() {
        return DeferredMeteorRecipes.VITAIRITE_IRRADIATOR_RECIPE_TYPE;
    }

}
