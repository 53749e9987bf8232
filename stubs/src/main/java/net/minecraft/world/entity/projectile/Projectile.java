// Plain stand-in for Minecraft's Projectile: an owner, shooting, and what a hit does. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.projectile;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private static final Random RANDOM = new Random();
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** getOwner */
    public Entity m_37282_() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /** shoot: along (x, y, z) at this speed, spread by the inaccuracy */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        Vec3 v = new Vec3(x / len + RANDOM.nextGaussian() * 0.0075 * inaccuracy, y / len + RANDOM.nextGaussian() * 0.0075 * inaccuracy,
                z / len + RANDOM.nextGaussian() * 0.0075 * inaccuracy).m_82490_(velocity);
        m_20256_(v);
        setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z)));
        setXRot((float) Math.toDegrees(Math.atan2(v.y, Math.sqrt(v.x * v.x + v.z * v.z))));
    }

    /** shootFromRotation: along the shooter's look, plus the shooter's own motion */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double p = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        m_6686_(-Math.sin(yaw) * Math.cos(p), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(p), velocity, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.x, 0, m.z));
    }

    /** onHit: to the entity or block hit */
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) onHitBlock((BlockHitResult) result);
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    protected void onHitBlock(BlockHitResult result) {
    }
}
