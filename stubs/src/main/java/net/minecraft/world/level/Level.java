// Plain stand-in for Minecraft's Level: its side and the entities in it. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class Level {
    /** The dimensions' keys the stand-in's runs use (no mod names them). */
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether");

    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();
    protected ResourceKey<Level> dimension = OVERWORLD;
    private Difficulty difficulty = Difficulty.NORMAL;
    private long gameTime;
    private long dayTime;

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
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

    /** playSound: sounds do nothing in the stand-in */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** isClientSide */
    public boolean m_5776_() {
        return clientSide;
    }

    /** addFreshEntity: Forge's join event may refuse it */
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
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
}
