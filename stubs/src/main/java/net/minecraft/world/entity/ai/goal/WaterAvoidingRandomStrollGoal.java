// Plain stand-in for Minecraft's WaterAvoidingRandomStrollGoal, written from the mods' calls; not
// Minecraft's code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed, float probability) {
    }
}
