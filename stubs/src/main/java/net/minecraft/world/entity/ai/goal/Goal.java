// Plain stand-in for Minecraft's Goal (an AI behaviour its mob's selector runs each tick), written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /** One tick of the behaviour; the goals that stay inert do nothing. */
    public void tick() {
    }
}
