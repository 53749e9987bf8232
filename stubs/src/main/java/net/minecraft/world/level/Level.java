// Plain stand-in for Minecraft's Level: its side, the entities, blocks and block entities in it,
// and its recipes. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class Level implements LevelAccessor {
    /** The dimensions' keys the stand-in's runs use (no mod names them). */
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether");

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final Random f_46441_ = new Random();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private final DimensionType dimensionType = new DimensionType(false);
    private Biome biome = new Biome(0.8F);
    protected ResourceKey<Level> dimension = OVERWORLD;
    private Difficulty difficulty = Difficulty.NORMAL;
    private long gameTime;
    private long dayTime;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation(name));
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    /** getDifficulty */
    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    /** getGameTime: the world's age in ticks */
    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    /** The time of day in ticks: 24000 a day, day 0 starting at sunrise with a full moon. */
    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    /** getMoonPhase: 0 full moon to 4 new moon and on, one phase a day */
    public int m_46941_() {
        return (int) Math.floorMod(dayTime / 24000L, 8L);
    }

    /** isNight: the sun is down, from tick 13000 to 23000 of the day */
    public boolean m_46462_() {
        long time = Math.floorMod(dayTime, 24000L);
        return time >= 13000 && time < 23000;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** getBlockState: air where nothing was placed */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * setBlock: the old block is told it is removed, the new one that it is placed, and a block
     * entity is made for a block that holds one. False when the state is already there.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        Block block = state.m_60734_();
        if (block instanceof EntityBlock entityBlock) {
            BlockEntity existing = blockEntities.get(pos);
            if (existing != null && existing.m_58903_().m_155262_(state)) existing.m_155250_(state);
            else {
                BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) m_151523_(created);
            }
        }
        block.m_6807_(state, this, pos, old, false);
        return true;
    }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /** destroyBlock: the block becomes air */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        if (m_8055_(pos).m_60795_()) return false;
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** getBlockEntity */
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** setBlockEntity */
    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        BlockEntity old = blockEntities.put(blockEntity.m_58899_(), blockEntity);
        if (old != null && old != blockEntity) old.m_7651_();
    }

    /** removeBlockEntity */
    public void m_46747_(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.m_7651_();
    }

    /** tickBlockEntities: each block entity with a ticker from its block runs once */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_46463_() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = m_8055_(be.m_58899_());
            if (be.m_58901_() || !(state.m_60734_() instanceof EntityBlock entityBlock)) continue;
            BlockEntityTicker ticker = entityBlock.m_142354_(this, state, be.m_58903_());
            if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
    }

    /**
     * clip: the first block along the ray that is not air (a fluid only when the context's fluid
     * mode takes it), found in small steps, with the face it was entered by; else a miss.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 20);
        BlockPos previous = new BlockPos(from.x, from.y, from.z);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            Vec3 at = new Vec3(from.x + dx * t, from.y + dy * t, from.z + dz * t);
            BlockPos pos = new BlockPos(at.x, at.y, at.z);
            BlockState state = m_8055_(pos);
            boolean fluid = !state.m_60819_().m_76178_();
            boolean stops = fluid ? context.fluid() == ClipContext.Fluid.ANY
                    || context.fluid() == ClipContext.Fluid.SOURCE_ONLY && state.m_60819_().m_76170_() : !state.m_60795_();
            if (stops) {
                Direction face = Direction.UP;
                for (Direction d : Direction.values()) if (pos.m_142300_(d).equals(previous)) face = d;
                return new BlockHitResult(at, face, pos, false);
            }
            previous = pos;
        }
        Direction facing = Math.abs(dy) > Math.max(Math.abs(dx), Math.abs(dz)) ? (dy > 0 ? Direction.DOWN : Direction.UP)
                : Math.abs(dx) > Math.abs(dz) ? (dx > 0 ? Direction.WEST : Direction.EAST) : (dz > 0 ? Direction.NORTH : Direction.SOUTH);
        return BlockHitResult.miss(to, facing, new BlockPos(to.x, to.y, to.z));
    }

    /** getRecipeManager */
    public RecipeManager m_7465_() {
        return recipeManager;
    }

    /** getEntities: every entity but the one excepted whose box meets the given box */
    public List<Entity> m_45933_(Entity except, AABB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) if (e != except && e.m_142469_().intersects(box)) found.add(e);
        return found;
    }

    /** broadcastEntityEvent: sent to clients; the stand-in has none */
    public void m_7605_(Entity entity, byte event) {
    }

    /** getBiome: one biome for the whole level, plains-warm unless set */
    public Biome m_46857_(BlockPos pos) {
        return biome;
    }

    /** dimensionType */
    public DimensionType m_6042_() {
        return dimensionType;
    }

    /** mayInteract */
    public boolean m_7966_(Player player, BlockPos pos) {
        return true;
    }

    /** updateNeighbourForOutputSignal: comparators read the block again when asked; nothing kept */
    public void m_46717_(BlockPos pos, Block block) {
    }

    /** levelEvent: sounds and particles, nothing here */
    public void m_46796_(int type, BlockPos pos, int data) {
    }

    /** playLocalSound: sounds do nothing */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    /** playSound: sounds do nothing */
    @Override
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** addParticle: particles do nothing */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /** gameEvent: nothing listens */
    @Override
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
    }

    /** addFreshEntity: refused when the entity is already here; Forge's join event may refuse it too */
    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity) || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    /** Removes an entity from the level (a player leaving, a dead entity). */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** A game tick of the entities: each one still in the level ticks (those added meanwhile wait for the next tick). */
    public void tickEntities() {
        for (Entity entity : new ArrayList<>(entities)) if (entities.contains(entity)) entity.m_8119_();
    }
}
