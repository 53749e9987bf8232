// Plain stand-in for Minecraft's ResultContainer: one result slot (the index is ignored) and the
// recipe that made it. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

/**
 * Holds one stack: taking any count empties it, clearing gives EMPTY, and the stored recipe stays
 * until RecipeHolder's award clears it.
 */
public class ResultContainer implements Container, RecipeHolder {
    private ItemStack result = ItemStack.f_41583_;
    private Recipe<?> recipeUsed;

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public boolean m_7983_() {
        return result.m_41619_();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return result;
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        return m_8016_(slot);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack taken = result;
        result = ItemStack.f_41583_;
        return taken;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        result = stack;
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        result = ItemStack.f_41583_;
    }

    @Override
    public void m_6029_(Recipe<?> recipe) {
        recipeUsed = recipe;
    }

    @Override
    public Recipe<?> m_7928_() {
        return recipeUsed;
    }
}
