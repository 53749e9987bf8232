// Plain stand-in for Minecraft's CriteriaTriggers, written from the mods' calls; not Minecraft's code.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.PlacedBlockTrigger;

public class CriteriaTriggers {
    /** PLACED_BLOCK */
    public static final PlacedBlockTrigger f_10591_ = new PlacedBlockTrigger();
}
