// Plain stand-in for Minecraft's LootContextParamSets, written from the mods' calls; not Minecraft's
// code.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    /** BLOCK: tables of broken blocks */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet(new ResourceLocation("block"));
}
