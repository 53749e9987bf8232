// Plain stand-in for Minecraft's BonusLevelTableCondition (a chance per enchantment level), written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.enchantment.Enchantment;

public class BonusLevelTableCondition {
    /** bonusLevelFlatChance: chances[level] of passing, the last one for higher levels */
    public static LootItemCondition.Builder m_81517_(Enchantment enchantment, float... chances) {
        JsonObject fields = new JsonObject();
        fields.addProperty("enchantment", enchantment.getRegistryName().toString());
        JsonArray array = new JsonArray();
        for (float c : chances) array.add(c);
        fields.add("chances", array);
        return LootItemCondition.of("minecraft:table_bonus", fields);
    }
}
