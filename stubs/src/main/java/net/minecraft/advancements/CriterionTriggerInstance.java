// Plain stand-in for Minecraft's CriterionTriggerInstance (an advancement criterion), written from
// the mods' calls; not Minecraft's code.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    /** The criterion as advancement JSON: its trigger and conditions. */
    JsonObject toJson();
}
