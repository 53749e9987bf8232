// Plain stand-in for Minecraft's Recipe: what a recipe matches, makes and is. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    /** matches */
    boolean m_5818_(C container, Level level);

    /** assemble */
    ItemStack m_5874_(C container);

    /** canCraftInDimensions */
    boolean m_8004_(int width, int height);

    /** getResultItem */
    ItemStack m_8043_();

    /** getIngredients */
    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122779_();
    }

    /** isSpecial */
    default boolean m_5598_() {
        return false;
    }

    /** getGroup */
    default String m_6076_() {
        return "";
    }

    /** getToastSymbol */
    default ItemStack m_8042_() {
        return ItemStack.f_41583_;
    }

    /** getId */
    ResourceLocation m_6423_();

    /** getSerializer */
    RecipeSerializer<?> m_7707_();

    /** getType */
    RecipeType<?> m_6671_();

    /** isIncomplete: an ingredient lists no item */
    default boolean m_142505_() {
        return m_7527_().stream().anyMatch(i -> !i.m_43947_() && i.m_43908_().length == 0);
    }
}
