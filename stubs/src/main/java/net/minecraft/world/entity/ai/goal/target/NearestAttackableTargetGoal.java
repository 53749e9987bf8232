// Plain stand-in for Minecraft's NearestAttackableTargetGoal: its mob targets the nearest living
// entity of the class, within its follow range, that the selector accepts. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> target;
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> target, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        this.mob = mob;
        this.target = target;
        this.selector = selector;
    }

    @Override
    public void tick() {
        double range = mob.m_21133_(Attributes.f_22277_);
        mob.setTarget(mob.f_19853_.getEntities().stream().filter(target::isInstance).map(target::cast)
                .filter(e -> e != mob && e.isAlive() && selector.test(e))
                .min(Comparator.comparingDouble(mob::distanceToSqr)).filter(e -> mob.distanceToSqr(e) <= range * range).orElse(null));
    }
}
