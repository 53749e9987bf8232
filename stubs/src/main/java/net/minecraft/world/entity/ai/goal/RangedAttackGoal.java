// Plain stand-in for Minecraft's RangedAttackGoal: its mob attacks a live target within the attack
// radius once per attack interval. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final RangedAttackMob rangedMob;
    private final Mob mob;
    private final int attackInterval;
    private final float attackRadius;
    private int ticksSinceAttack;

    public RangedAttackGoal(RangedAttackMob mob, double speed, int attackInterval, float attackRadius) {
        this.rangedMob = mob;
        this.mob = (Mob) mob;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        double distance = target == null ? 0 : Math.sqrt(mob.distanceToSqr(target));
        if (target == null || !target.isAlive() || distance > attackRadius) {
            ticksSinceAttack = 0;
        } else if (++ticksSinceAttack >= attackInterval) {
            ticksSinceAttack = 0;
            rangedMob.m_6504_(target, Math.max(0.1F, (float) distance / attackRadius));
        }
    }
}
