// Plain stand-in for Minecraft's InventoryChangeTrigger (met when the inventory holds an item),
// written from the mods' calls; not Minecraft's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class InventoryChangeTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        /** A criterion met by holding one item matching the predicate, given as its JSON. */
        public TriggerInstance(JsonObject itemPredicate) {
            super(new ResourceLocation("inventory_changed"), conditions(itemPredicate));
        }

        private static JsonObject conditions(JsonObject itemPredicate) {
            JsonArray items = new JsonArray();
            items.add(itemPredicate);
            JsonObject json = new JsonObject();
            json.add("items", items);
            return json;
        }
    }
}
