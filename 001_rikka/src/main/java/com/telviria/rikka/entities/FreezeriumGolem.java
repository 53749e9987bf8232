/*
 * Gives a snow-golem subclass its own fighting setup. The goal setup pairs a RangedAttackGoal with
 * a target goal limited to Enemy mobs, createAttributes supplies its base stats, and m_6504_
 * builds, aims and adds a FreezeriumBall each time an attack fires.
 */
package com.telviria.rikka.entities;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FreezeriumGolem extends SnowGolem {

    public FreezeriumGolem(EntityType<? extends FreezeriumGolem> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        // Speed 1.25, the single value 10 for the attack interval and a 25-block attack radius;
        // priority 1 puts it ahead of strolling and looking.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25F, 10, 25.0F));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0F, 1.0000001E-5F));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // Searches any Mob, but the predicate keeps only Enemy instances, so players and passive
        // animals are never picked; true requires line of sight.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false, (entity) -> {
            return entity instanceof Enemy;
        }));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Overrides five attributes on the base Mob set; the float 0.3F widens to a double of
        // about 0.30000001.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 28.0D).m_22268_(Attributes.f_22279_, 0.3F).m_22268_(Attributes.f_22284_, 14.0D).m_22268_(Attributes.f_22285_, 6.0D).m_22268_(Attributes.f_22277_, 32.0D);
    }

    // Unlike a snow golem, water does not hurt it
    @Override
    public boolean m_6126_() {
        return false;
    }

    /**
     * dx and dz run from the golem to the target, and dy runs from the ball's start to 1.1 below
     * the target's m_20188_() height. Adding 0.2 times the horizontal distance to dy lobs the
     * shot: for dx 3 and dz 4 the distance is 5, so dy rises by about 1.0.
     */
    public void m_6504_(LivingEntity pTarget, float pDistanceFactor) {
        FreezeriumBall snowball = new FreezeriumBall(this.f_19853_, this);
        double aimY = pTarget.m_20188_() - 1.1F;
        double dx = pTarget.m_20185_() - this.m_20185_();
        double dy = aimY - snowball.m_20186_();
        double dz = pTarget.m_20189_() - this.m_20189_();
        double arc = Math.sqrt(dx * dx + dz * dz) * 0.2F;
        snowball.m_6686_(dx, dy + arc, dz, 1.6F, 12.0F);
        // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and 0.5.
        this.m_5496_(SoundEvents.f_12479_, 1.0F, 0.4F / (this.m_21187_().nextFloat() * 0.4F + 0.8F));
        this.f_19853_.m_7967_(snowball);
    }
}
