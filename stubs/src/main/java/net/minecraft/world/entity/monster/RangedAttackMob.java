// Plain stand-in for Minecraft's RangedAttackMob, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
    /** performRangedAttack */
    void m_6504_(LivingEntity target, float distanceFactor);
}
