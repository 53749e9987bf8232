// Plain stand-in for Minecraft's AbstractCriterionTriggerInstance: a trigger id and its conditions,
// written from the mods' calls; not Minecraft's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
    private final ResourceLocation criterion;
    private final JsonObject conditions;

    protected AbstractCriterionTriggerInstance(ResourceLocation criterion, JsonObject conditions) {
        this.criterion = criterion;
        this.conditions = conditions;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", criterion.toString());
        json.add("conditions", conditions);
        return json;
    }
}
