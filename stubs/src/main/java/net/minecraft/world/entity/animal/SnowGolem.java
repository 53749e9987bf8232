// Plain stand-in for Minecraft's SnowGolem, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;

public class SnowGolem extends PathfinderMob implements RangedAttackMob {
    public SnowGolem(EntityType<? extends SnowGolem> type, Level level) {
        super(type, level);
    }

    /** isSensitiveToWater */
    @Override
    public boolean m_6126_() {
        return true;
    }

    /** performRangedAttack: a snowball in the game; nothing here */
    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
    }
}
