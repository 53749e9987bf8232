// Plain stand-in for Minecraft's AlternativesEntry (the first of its children whose conditions
// pass), written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Only a builder exists here, writing JSON; unlike Minecraft, no entry is made to choose among
 * children.
 */
public class AlternativesEntry {
    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> children = new ArrayList<>();

        public Builder(LootPoolEntryContainer.Builder<?>... children) {
            this.children.addAll(List.of(children));
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        public Builder m_7170_(LootPoolEntryContainer.Builder<?> other) {
            children.add(other);
            return this;
        }

        @Override
        protected JsonObject fields() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:alternatives");
            JsonArray array = new JsonArray();
            children.forEach(c -> array.add(c.toJson()));
            json.add("children", array);
            return json;
        }
    }
}
