// Plain stand-in for Minecraft's ShapedRecipe: only its reading of a result stack from JSON so far.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    /** itemStackFromJson: "item", with "count" (default 1); other keys are ignored */
    public static ItemStack m_151274_(JsonObject json) {
        ItemStack stack = itemFromId(GsonHelper.m_13906_(json, "item"));
        stack.m_41764_(GsonHelper.m_13824_(json, "count", 1));
        return stack;
    }

    /** One of the registered item, which must exist and not be air. */
    static ItemStack itemFromId(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        if (item == net.minecraft.world.item.Items.f_41852_) throw new JsonSyntaxException("Invalid item: " + id);
        return new ItemStack(item);
    }
}
