/*
 * Thrown projectile that damages and frostbites entities it hits and bursts into particles where
 * it lands. On any hit, when f_46443_ is false, it sends event byte 3 and discards itself.
 * Receiving byte 3 spawns 8 particles at its position: an item particle built from its stack, or a
 * fallback type when the stack is empty. Entity hits run the base handler first, then give living
 * targets MeteorEffects.FROSTBITE for 200 ticks and deal 10 damage to cold-sensitive targets or 5
 * to others.
 */
package com.telviria.rikka.entities;

import com.telviria.rikka.effects.MeteorEffects;
import com.telviria.rikka.events.DamageEvents;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class FreezeriumBall extends ThrowableItemProjectile {

    public FreezeriumBall(EntityType<? extends FreezeriumBall> type, Level level) {
        super(type, level);
    }

    public FreezeriumBall(Level level, LivingEntity livingEntity) {
        super(MeteorEntities.FREEZERIUM_BALL, livingEntity,level);
    }

    public FreezeriumBall(Level level, double pX, double pY, double pZ) {
        super(MeteorEntities.FREEZERIUM_BALL, pX, pY, pZ,level);
    }

    protected Item m_7881_() {
        return Items.f_42452_;
    }

    private ParticleOptions getParticle() {
        ItemStack itemstack = this.m_37454_();
        // An empty stack falls back to ParticleTypes.f_123754_; otherwise the particle carries the
        // stack itself.
        return itemstack.m_41619_() ? ParticleTypes.f_123754_ : new ItemParticleOption(ParticleTypes.f_123752_, itemstack);
    }


    @Override
    public void m_7822_(byte pId) {
        // Only byte 3 is handled, and super is not called, so other ids do nothing here.
        if (pId == 3) {
            ParticleOptions particleoptions = this.getParticle();

            for(int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(particleoptions, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        Entity entity = pResult.m_82443_();
        // DamageEvents.isColdSensitive decides the amount, doubling it from 5 to 10.
        float damage = DamageEvents.isColdSensitive(entity) ? 10f : 5f;
        if(entity instanceof LivingEntity) {
            ((LivingEntity) entity).m_7292_(new MobEffectInstance(MeteorEffects.FROSTBITE, 200));
        }
        // The damage source is built from this ball and m_37282_(), and any entity is damaged,
        // living or not.
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // Only the f_46443_-false side sends byte 3 and discards the ball; the other side shows
        // the particles through m_7822_ when the byte arrives.
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_146870_();
        }

    }
}
