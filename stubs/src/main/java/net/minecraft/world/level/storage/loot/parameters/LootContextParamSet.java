// Plain stand-in for Minecraft's LootContextParamSet (the kind of a loot table), written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation name) {
}
