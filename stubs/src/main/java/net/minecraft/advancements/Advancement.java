// Plain stand-in for Minecraft's Advancement, of which only the builder is used (by recipe data),
// written from the mods' calls; not Minecraft's code.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * Builds advancement JSON for recipe data from a parent, criteria, a requirements strategy (AND
 * unless set) and rewards. Unlike Minecraft's builder it keeps no display, so the JSON never
 * carries one.
 */
public class Advancement {
    public static class Builder {
        private ResourceLocation parent;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        private AdvancementRewards rewards = new AdvancementRewards.Builder().build();
        private RequirementsStrategy requirements = RequirementsStrategy.AND;

        /** advancement */
        public static Builder m_138353_() {
            return new Builder();
        }

        /** parent */
        public Builder m_138396_(ResourceLocation parent) {
            this.parent = parent;
            return this;
        }

        /** addCriterion: a name is used once */
        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            if (criteria.putIfAbsent(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }

        /** rewards */
        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            this.rewards = rewards.build();
            return this;
        }

        /** requirements */
        public Builder m_138360_(RequirementsStrategy strategy) {
            this.requirements = strategy;
            return this;
        }

        public Map<String, CriterionTriggerInstance> criteria() {
            return criteria;
        }

        /** serializeToJson */
        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            JsonObject crit = new JsonObject();
            criteria.forEach((name, c) -> crit.add(name, c.toJson()));
            json.add("criteria", crit);
            JsonArray reqs = new JsonArray();
            for (String[] group : requirements.createRequirements(criteria.keySet())) {
                JsonArray g = new JsonArray();
                for (String n : group) g.add(n);
                reqs.add(g);
            }
            json.add("requirements", reqs);
            json.add("rewards", rewards.toJson());
            return json;
        }
    }
}
