// Plain stand-in for Minecraft's RecipeHolder: remembers the recipe last crafted. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.inventory;

import java.util.Collections;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeHolder {
    /** setRecipeUsed */
    void m_6029_(Recipe<?> recipe);

    /** getRecipeUsed */
    Recipe<?> m_7928_();

    /** awardUsedRecipes: the player learns the recipe, which is then forgotten here */
    default void m_8015_(Player player) {
        Recipe<?> recipe = m_7928_();
        if (recipe != null) {
            player.m_7281_(Collections.singleton(recipe));
            m_6029_(null);
        }
    }
}
