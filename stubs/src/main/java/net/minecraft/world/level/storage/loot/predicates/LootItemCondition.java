// Plain stand-in for Minecraft's LootItemCondition, kept as the data it is written as; written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    JsonObject toJson();

    interface Builder {
        LootItemCondition build();
    }

    /** A condition of a type with the given fields. */
    static Builder of(String type, JsonObject fields) {
        return () -> () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", type);
            fields.entrySet().forEach(e -> json.add(e.getKey(), e.getValue().deepCopy()));
            return json;
        };
    }
}
