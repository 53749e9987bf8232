// Plain stand-in for Minecraft's LootPoolEntryContainer (an entry of a loot pool), written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        private final JsonArray conditions = new JsonArray();

        protected abstract T getThis();

        /** The entry's own fields, "type" first. */
        protected abstract JsonObject fields();

        @Override
        public T m_6509_(LootItemCondition.Builder condition) {
            conditions.add(condition.build().toJson());
            return getThis();
        }

        /** otherwise: this entry, or when its conditions fail, the other one */
        public AlternativesEntry.Builder m_7170_(Builder<?> other) {
            return new AlternativesEntry.Builder(this, other);
        }

        public JsonObject toJson() {
            JsonObject json = fields();
            if (!conditions.isEmpty()) json.add("conditions", conditions.deepCopy());
            return json;
        }
    }
}
