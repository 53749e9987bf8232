// Plain stand-in for Minecraft's Goal (AI behaviour; nothing runs it here), written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
