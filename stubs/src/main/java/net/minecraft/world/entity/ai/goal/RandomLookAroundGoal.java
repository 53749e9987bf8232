// Plain stand-in for Minecraft's RandomLookAroundGoal, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {
    }
}
