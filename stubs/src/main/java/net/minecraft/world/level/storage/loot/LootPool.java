// Plain stand-in for Minecraft's LootPool (rolls, entries, conditions), kept as the data it is written
// as; written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Keeps only its JSON form; unlike Minecraft's pool it cannot roll or give items.
 */
public class LootPool {
    private final JsonObject json;

    LootPool(JsonObject json) {
        this.json = json;
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder implements ConditionUserBuilder<Builder> {
        private float rolls = 1;
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();

        /**
         * Takes a plain number, where Minecraft's builder takes a number provider.
         */
        public Builder setRolls(float rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.toJson());
            return this;
        }

        @Override
        public Builder m_6509_(LootItemCondition.Builder condition) {
            conditions.add(condition.build().toJson());
            return this;
        }

        public LootPool build() {
            JsonObject json = new JsonObject();
            json.addProperty("rolls", rolls);
            json.add("entries", entries);
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            return new LootPool(json);
        }
    }
}
