/*
 * Base for falling meteor entities, each with a synced size and initialized flag that are saved
 * and loaded as "size" and "initialized". Each tick adds downward speed that grows with size,
 * randomizes size and sideways speed once unless summon already marked the entity initialized,
 * moves, then keeps 99% of the velocity. While neither collision flag is set it spawns trail
 * particles when f_46443_ is true. Once either flag is set it discards itself and, when f_46443_
 * is false, calls explode. explode damages entities nearby and hands positions inside an ellipsoid
 * to the subclass's scatter.
 */
package com.telviria.rikka.entities;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class AbstractMeteorEntity extends Entity {
    /**
     * Registered with 1 in m_8097_; since setSize ignores values at or below 1, the size stays 1
     * only until a larger one is set.
     */
    protected static final EntityDataAccessor<Float> SIZE = SynchedEntityData.m_135353_(AbstractMeteorEntity.class, EntityDataSerializers.f_135029_);
    /**
     * Set by summon or by the first tick; m_8119_ checks it so randomize runs at most once, and
     * saving it keeps a reloaded meteor from re-rolling.
     */
    protected static final EntityDataAccessor<Boolean> INITIALIZE = SynchedEntityData.m_135353_(AbstractMeteorEntity.class, EntityDataSerializers.f_135035_);
    protected final Random RNG = new Random();

    public enum MeteorTypes {
        METEORIUM,
        FREEZERIUM,
        VULCANIUM,
        NEUTARITE,
        VITAIRITE
    }

    public AbstractMeteorEntity(EntityType<? extends AbstractMeteorEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_20331_(true);
    }


    @Override
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this, 0);
    }

    /**
     * Called by explode for each chosen block position; the subclass decides what happens to the
     * block there.
     */
    public abstract void scatter(BlockPos pos);

    @Override
    public MovementEmission m_142319_() {
        return Entity.MovementEmission.NONE;
    }

    //set random size and velocity to entity
    public void randomize() {
        // Size is 1.5 plus a Gaussian draw times 4.5; a draw of 0.5 gives 3.75, while -0.2 gives
        // 0.6, which setSize ignores. X and Z speed each gain a value from -2.5 to 2.5, and Y is
        // untouched.
        setSize(1.5F + (float) RNG.nextGaussian() * 4.5F);
        this.m_20256_(this.m_20184_().m_82520_(Math.random() * 5 - 2.5, 0, Math.random() * 5 - 2.5));
    }

    //set the size randomly with the default velocity
    public AbstractMeteorEntity summon() {
        // Marking initialized first stops m_8119_ from calling randomize, so the velocity set
        // beforehand is kept; the size spread here is 3.5 rather than 4.5.
        this.setInitialized(true);
        setSize(1.5F + (float) RNG.nextGaussian() * 3.5F);
        return this;
    }

    @Override
    protected void m_8097_() {
        this.m_20088_().m_135372_(SIZE, 1f);
        this.m_20088_().m_135372_(INITIALIZE, false);
    }

    public final void setSize(float size) {
        // Sizes at or below 1 are ignored rather than clamped, so a low draw or a stored 0 leaves
        // the current value in place.
        if (size > 1f) {
            this.m_20088_().m_135381_(SIZE, size);
        }
    }
    public float getSize() {
        return this.m_20088_().m_135370_(SIZE);
    }
    public boolean isInitialized() {
        return this.m_20088_().m_135370_(INITIALIZE);
    }
    public final void setInitialized(boolean val) {
        this.m_20088_().m_135381_(INITIALIZE, val);
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        setSize(pCompound.m_128457_("size"));
        setInitialized(pCompound.m_128471_("initialized"));
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128350_("size", this.getSize());
        pCompound.m_128379_("initialized", this.isInitialized());
    }

    @Override
    public void m_8119_() {
        if (!this.m_20068_()) {
            // Unless m_20068_ holds, each tick adds a downward step of 0.09 plus 0.035 per unit of
            // size; size 4 adds 0.23.
            this.m_20256_(this.m_20184_().m_82520_(0, (-0.09 + (-0.035 * this.getSize()) ), 0));
        }
        if (!isInitialized()) {
            this.setInitialized(true);
            this.randomize();
        }

        // Moves by the velocity first, then scales it by 0.99, so gravity added this tick is
        // damped starting next tick.
        this.m_6478_(MoverType.SELF, this.m_20184_());
        this.m_20256_(this.m_20184_().m_82490_(0.99));

        if (RNG.nextInt(5000) < this.getSize()) {
        }

        if (!this.f_19862_ && !this.f_19863_) { //if there are no collisions
            this.m_20073_();

            if (this.f_19853_.f_46443_) {
                // Particles per tick are round(size²/2)+2: size 4 gives 10, and size 1.5 gives 3
                // because 1.125 rounds to 1.
                for (int i = 0; i < Math.round(this.getSize() * this.getSize() / 2f) + 2; i++) {
                    // Meteors of size 4.5 or more add a second particle type on about one
                    // iteration in three. Both types are placed within ±size of the centre on each
                    // axis, with Gaussian speeds scaled by size.
                    if(this.getSize() >= 4.5f && RNG.nextInt(3) == 0) {
                        this.f_19853_.m_7106_(ParticleTypes.f_123812_, this.m_20185_() + RNG.nextDouble(-this.getSize(), this.getSize()),
                                this.m_20186_() + RNG.nextDouble(-this.getSize(), this.getSize()),
                                this.m_20189_() + RNG.nextDouble(-this.getSize(), this.getSize()),
                                RNG.nextGaussian() * this.getSize(), RNG.nextGaussian() * this.getSize(), RNG.nextGaussian() * this.getSize());
                    }
                    this.f_19853_.m_7106_(ParticleTypes.f_123813_, this.m_20185_() + RNG.nextDouble(-this.getSize(), this.getSize()),
                            this.m_20186_() + RNG.nextDouble(-this.getSize(), this.getSize()),
                            this.m_20189_() + RNG.nextDouble(-this.getSize(), this.getSize()),
                            RNG.nextGaussian() * this.getSize(), RNG.nextGaussian() * this.getSize(), RNG.nextGaussian() * this.getSize());
                }
            }

        } else {
            // Either collision flag ends the meteor; the f_46443_-true side only discards it, and
            // the other side also explodes.
            this.m_146870_();
            if (!this.f_19853_.f_46443_) {
                this.explode();
            }
        }
    }

    @Override
    public float m_7077_(Explosion pExplosion, BlockGetter pLevel, BlockPos pPos, BlockState pBlockState, FluidState pFluidState, float pExplosionPower) {
        // Returns 0 for blocks whose canEntityDestroy accepts this entity, and the passed power
        // unchanged for the rest.
        return pBlockState.canEntityDestroy(pLevel,pPos,this) ? 0 : pExplosionPower;
    }

    @Override
    public void m_7822_(byte pId) {
        super.m_7822_(pId);
    }


    //damages nearby entities and scatters blocks inside an ellipsoid around the impact
    protected void explode() {
        // Size sets every range: the block box reaches 5×size horizontally and 2.5×size vertically
        // each way, and the entity search reaches 10×size past the bounding box. Size 2 gives 10,
        // 5 and 20.
        final float radius = this.getSize();

        BlockPos left = new BlockPos(this.m_20185_() - radius * 5f, this.m_20186_() - radius * 2.5, this.m_20189_() - radius * 5f);
        BlockPos right = new BlockPos(this.m_20185_() + radius * 5f, this.m_20186_() + radius * 2.5, this.m_20189_() + radius * 5f);


        AABB searchBox = this.m_142469_().m_82400_(radius * 10f);

        // Entities between 5×size and 10×size away are found by the search but take 0 after the
        // max clamp.
        for(Entity target : m_183503_().m_45933_(this, searchBox)) {
            double x2 = target.m_20185_();
            double y2 = target.m_20186_();
            double z2 = target.m_20189_();
            //magic number is damage multiplier
            double dist = Math.sqrt(this.m_20275_(x2, y2, z2));
            // Damage falls from 100×size at the impact to 0 at 5×size away; for example, size 2
            // gives a target 3 blocks away 140. Farther targets take none.
            target.m_6469_(new EntityDamageSource("meteor", this), (float)Math.max(0, this.getSize() * 100f * (1 - dist / (radius * 5f))));
        }

        // Visits each position spanned by the corners left and right.
        for (BlockPos pos : BlockPos.m_121940_(left, right)) {
            double x = pos.m_123341_();
            double y = pos.m_123342_();
            double z = pos.m_123343_();

            //center of impact
            double tX = this.m_20185_();
            double tY = this.m_20186_();
            double tZ = this.m_20189_();

            //squared distance per axis, normalized by the ellipsoid radii
            double pX = Math.pow(x - tX, 2) / (Math.pow(radius * 5, 2));
            double pY = Math.pow(y - tY, 2) / (Math.pow(radius * 2.5, 2));
            double pZ = Math.pow(z - tZ, 2) / (Math.pow(radius * 5, 2));

            // The sum is 1 on the ellipsoid surface; a block 5 east of a size 2 impact at its own
            // height scores (5/10)² = 0.25.
            double distXYZ = (pX + pY + pZ);
            // Blocks whose m_155943_ value is -1 are skipped before any particle or scatter.
            if (m_183503_().m_8055_(pos).m_60734_().m_155943_() == -1F) continue;

            // About one position in ten sends a single particle through the ServerLevel; other
            // level types send none.
            if (RNG.nextInt(10) == 0 && m_183503_() instanceof ServerLevel server) {
                server.m_8767_(ParticleTypes.f_123755_, x, y, z, 1, 0, 0, 0, 0);
            }

            // A normalized distance of 0.25 or less means within half of each radius, and those
            // blocks always scatter. Farther out, blocks within the radius vertically scatter too,
            // and the others with a chance falling from about 87% to 50% at the edge.
            if (distXYZ <= 0.25) {
                scatter(pos);
            } else if (distXYZ <= 1 && (Math.abs(tY - y) < radius || (distXYZ * 50 < RNG.nextInt(100)))) {
                    scatter(pos);
            }
        }
    }
}
