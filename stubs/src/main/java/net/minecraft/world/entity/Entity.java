// Plain stand-in for Minecraft's Entity: its type, level, position, motion, synched data, fire and
// freezing, and Forge's persistent data and capabilities. Written from the mods' calls; not
// Minecraft's code.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private final EntityType<?> type;
    /** level */
    public Level f_19853_;
    /** horizontalCollision */
    public boolean f_19862_;
    /** verticalCollision */
    public boolean f_19863_;
    /** isInPowderSnow */
    public boolean f_146808_;
    /** tickCount */
    public int f_19797_;
    /** fallDistance */
    public float f_19789_;
    private final SynchedEntityData entityData;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot, xRot;
    private boolean noGravity, invulnerable, removed;
    private int remainingFireTicks, ticksFrozen;
    private CompoundTag persistentData;
    private boolean crouching;
    /** Forge: the providers attached at construction; null while AttachCapabilitiesEvent runs */
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private boolean capabilitiesValid = true;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.entityData = new SynchedEntityData(this);
        m_8097_();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    /** defineSynchedData */
    protected void m_8097_() {
    }

    /** readAdditionalSaveData */
    protected void m_7378_(CompoundTag tag) {
    }

    /** addAdditionalSaveData */
    protected void m_7380_(CompoundTag tag) {
    }

    /** Saves position, motion and the entity's own data. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.m_128365_("Pos", posTag(x, y, z));
        tag.m_128365_("Motion", posTag(deltaMovement.x, deltaMovement.y, deltaMovement.z));
        tag.m_128379_("NoGravity", noGravity);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128405_("Fire", remainingFireTicks);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }

    /** Loads what saveWithoutId wrote. */
    public void load(CompoundTag tag) {
        CompoundTag pos = tag.m_128469_("Pos"), motion = tag.m_128469_("Motion");
        m_6034_(pos.m_128457_("X"), pos.m_128457_("Y"), pos.m_128457_("Z"));
        deltaMovement = new Vec3(motion.m_128457_("X"), motion.m_128457_("Y"), motion.m_128457_("Z"));
        noGravity = tag.m_128471_("NoGravity");
        invulnerable = tag.m_128471_("Invulnerable");
        remainingFireTicks = tag.m_128451_("Fire");
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
        m_7378_(tag);
    }

    private static CompoundTag posTag(double x, double y, double z) {
        CompoundTag t = new CompoundTag();
        t.m_128350_("X", (float) x);
        t.m_128350_("Y", (float) y);
        t.m_128350_("Z", (float) z);
        return t;
    }

    /** tick */
    public void m_8119_() {
        f_19797_++;
    }

    /** getAddEntityPacket */
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this, 0);
    }

    /** getMovementEmission */
    public MovementEmission m_142319_() {
        return MovementEmission.ALL;
    }

    /** getBlockExplosionResistance: by default the power given */
    public float m_7077_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, float power) {
        return power;
    }

    /** handleEntityEvent: client effects of Level.broadcastEntityEvent; none here */
    public void m_7822_(byte id) {
    }

    /** Forge: the first attached provider that has the capability; empty while attaching and after invalidateCaps */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (capabilities == null || !capabilitiesValid) return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    /** Forge: the capabilities answer empty (the entity is removed) until revive */
    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    /** Forge: the entity is back and its capabilities answer again */
    public void revive() {
        capabilitiesValid = true;
    }

    /** Forge: the saved data of the attached capabilities, by name (the "ForgeCaps" of the entity's save) */
    public CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> s) tag.m_128365_(id.toString(), s.serializeNBT());
        });
        return tag;
    }

    /** Forge: loads the attached capabilities from saved data */
    @SuppressWarnings("unchecked")
    public void deserializeCaps(CompoundTag tag) {
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> s && tag.m_128441_(id.toString()))
                ((INBTSerializable<net.minecraft.nbt.Tag>) s).deserializeNBT(tag.m_128423_(id.toString()));
        });
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getLevel */
    public Level m_183503_() {
        return f_19853_;
    }

    /** getEntityData */
    public SynchedEntityData m_20088_() {
        return entityData;
    }

    /** getUUID */
    public UUID m_142081_() {
        return uuid;
    }

    /** setUUID */
    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** getEyeY */
    public double m_20188_() {
        return y + type.getHeight() * 0.85;
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** blockPosition */
    public BlockPos m_142538_() {
        return new BlockPos(x, y, z);
    }

    /** isCrouching */
    public boolean m_6047_() {
        return crouching;
    }

    /** The entity crouches (a player holding the sneak key) or stands. */
    public void setCrouching(boolean crouching) {
        this.crouching = crouching;
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** setPos */
    public void m_146884_(Vec3 pos) {
        m_6034_(pos.x, pos.y, pos.z);
    }

    /** getYRot: facing, in degrees (0 south, 90 west) */
    public float m_146908_() {
        return yRot;
    }

    /** getXRot: pitch, in degrees (positive looks down) */
    public float m_146909_() {
        return xRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    /** The unit vector the entity looks along. */
    public Vec3 getLookAngle() {
        double p = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(p), -Math.sin(p), Math.cos(yaw) * Math.cos(p));
    }

    /** getOnPos: the block under the feet */
    public BlockPos m_20097_() {
        return new BlockPos(x, y - 0.2, z);
    }

    /** getBoundingBox: from the type's size, centred on x and z, from the feet up */
    public AABB m_142469_() {
        double w = type.getWidth() / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }

    /** distanceToSqr */
    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr: to the other entity's position */
    public double distanceToSqr(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /**
     * move: in small steps, each axis stopped by the solid blocks in the way; a stop sets the
     * vertical or horizontal collision flag.
     */
    public void m_6478_(MoverType mover, Vec3 motion) {
        f_19862_ = false;
        f_19863_ = false;
        double[] d = {motion.x, motion.y, motion.z};
        int steps = (int) Math.ceil(Math.max(Math.abs(d[0]), Math.max(Math.abs(d[1]), Math.abs(d[2]))) / 0.25);
        boolean[] stopped = new boolean[3];
        for (int i = 0; i < steps; i++) {
            for (int axis : new int[]{1, 0, 2}) {
                if (stopped[axis] || d[axis] == 0) continue;
                double step = d[axis] / steps;
                AABB box = m_142469_().move(axis == 0 ? step : 0, axis == 1 ? step : 0, axis == 2 ? step : 0);
                if (blocked(box)) {
                    stopped[axis] = true;
                    if (axis == 1) f_19863_ = true;
                    else f_19862_ = true;
                } else m_6034_(x + (axis == 0 ? step : 0), y + (axis == 1 ? step : 0), z + (axis == 2 ? step : 0));
            }
        }
    }

    private boolean blocked(AABB box) {
        if (f_19853_ == null) return false;
        double e = 1.0E-7;
        for (int bx = (int) Math.floor(box.minX + e); bx <= (int) Math.floor(box.maxX - e); bx++)
            for (int by = (int) Math.floor(box.minY + e); by <= (int) Math.floor(box.maxY - e); by++)
                for (int bz = (int) Math.floor(box.minZ + e); bz <= (int) Math.floor(box.maxZ - e); bz++) {
                    BlockState state = f_19853_.m_8055_(new BlockPos(bx, by, bz));
                    if (!state.m_60795_() && state.m_60767_().m_76333_()) return true;
                }
        return false;
    }

    /** The fluid at the entity's feet is in the tag. */
    private boolean inFluid(Tag<net.minecraft.world.level.material.Fluid> tag) {
        return f_19853_ != null && f_19853_.m_8055_(new BlockPos(x, y, z)).m_60819_().m_76152_().m_76108_(tag);
    }

    /** updateInWaterStateAndDoFluidPushing */
    public boolean m_20073_() {
        return m_20070_();
    }

    /** isNoGravity */
    public boolean m_20068_() {
        return noGravity;
    }

    /** setInvulnerable */
    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    /** hurt: a plain entity takes no damage */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** discard: removed from its level */
    public void m_146870_() {
        removed = true;
        if (f_19853_ != null) f_19853_.removeEntity(this);
    }

    /** isRemoved */
    public boolean m_146910_() {
        return removed;
    }

    /** playSound: sounds do nothing */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /** fireImmune */
    public boolean m_5825_() {
        return type.fireImmune();
    }

    /** isOnFire */
    public boolean m_6060_() {
        return !m_5825_() && remainingFireTicks > 0;
    }

    /** getRemainingFireTicks */
    public int m_20094_() {
        return remainingFireTicks;
    }

    /** setRemainingFireTicks */
    public void m_7311_(int ticks) {
        remainingFireTicks = ticks;
    }

    /** setSecondsOnFire: never shortens the fire */
    public void m_20254_(int seconds) {
        if (remainingFireTicks < seconds * 20) m_7311_(seconds * 20);
    }

    /** clearFire */
    public void m_20095_() {
        m_7311_(0);
    }

    /** isInLava */
    public boolean m_20077_() {
        return inFluid(FluidTags.f_13132_);
    }

    /** isInWaterOrRain: in water (it never rains here) */
    public boolean m_20070_() {
        return inFluid(FluidTags.f_13131_);
    }

    /** isInWaterRainOrBubble */
    public boolean m_20071_() {
        return m_20070_();
    }

    /** setIsInPowderSnow */
    public void m_146924_(boolean inPowderSnow) {
        f_146808_ = inPowderSnow;
    }

    /** getTicksFrozen */
    public int m_146888_() {
        return ticksFrozen;
    }

    /** setTicksFrozen */
    public void m_146917_(int ticks) {
        ticksFrozen = ticks;
    }

    /** isFullyFrozen: frozen for 140 ticks or more */
    public boolean m_146890_() {
        return ticksFrozen >= 140;
    }

    /** Forge: data kept with the entity */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public enum MovementEmission {
        NONE, SOUNDS, EVENTS, ALL
    }
}
