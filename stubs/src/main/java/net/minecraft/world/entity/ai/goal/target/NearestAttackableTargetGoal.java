// Plain stand-in for Minecraft's NearestAttackableTargetGoal, written from the mods' calls; not
// Minecraft's code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public NearestAttackableTargetGoal(Mob mob, Class<T> target, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
    }
}
