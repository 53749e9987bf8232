// Plain stand-in for Minecraft's RangedAttackGoal, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    public RangedAttackGoal(RangedAttackMob mob, double speed, int attackInterval, float attackRadius) {
    }
}
