// Plain stand-in for Minecraft's Mob: a living entity with a target, goals that run each tick on the
// server, and an experience reward. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    /** goalSelector */
    public final GoalSelector f_21345_ = new GoalSelector();
    /** targetSelector */
    public final GoalSelector f_21346_ = new GoalSelector();
    /** The experience it drops when a player kills it. */
    protected int xpReward;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.m_5776_()) m_8099_();
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    /** On the server the target goals and then the other goals of a live mob run. */
    @Override
    protected void serverAiStep() {
        if (f_19853_ == null || f_19853_.m_5776_() || !isAlive()) return;
        f_21346_.tick();
        f_21345_.tick();
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    /** createMobAttributes */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    protected int getExperienceReward(Player player) {
        return xpReward;
    }
}
