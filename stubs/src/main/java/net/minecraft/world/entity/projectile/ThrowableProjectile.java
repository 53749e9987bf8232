// Plain stand-in for Minecraft's ThrowableProjectile: flies with gravity and drag and hits the first
// entity or block in its path. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Moves a thrown projectile each tick by checking blocks, then entities, along the step, then
 * applying drag and gravity.
 */
public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        setOwner(shooter);
    }

    /** The pull per tick. */
    protected float getGravity() {
        return 0.03F;
    }

    /** tick: hits what lies on this tick's path, else moves, slowed by drag and pulled down */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82520_(motion.x, motion.y, motion.z);
        HitResult hit = f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.getLocation();
        Entity target = null;
        double best = Double.MAX_VALUE;
        for (Entity e : f_19853_.getEntities()) {
            if (e == this || e == m_37282_() || e.m_146910_()) continue;
            Optional<Vec3> at = e.m_142469_().m_82400_(0.3).clip(from, to);
            if (at.isPresent() && at.get().distanceToSqr(from) < best) {
                best = at.get().distanceToSqr(from);
                target = e;
            }
        }
        if (target != null) hit = new EntityHitResult(target);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            m_6532_(hit);
            if (m_146910_()) return;
        }
        m_6034_(from.x + motion.x, from.y + motion.y, from.z + motion.z);
        // Drag is always 0.99 in this stub; Minecraft slows a throwable in water by 0.8 instead.
        Vec3 slowed = motion.m_82490_(0.99);
        m_20256_(m_20068_() ? slowed : slowed.m_82520_(0, -getGravity(), 0));
    }
}
