/*
 * Scales mob and player stats on a Forge server from a world difficulty score, and keeps
 * per-entity bonuses in an attached capability. The constructor registers this object on the Forge
 * bus, the config, the capability listener, the items and the SyncStats message on RisingNetwork.
 * DifficultyInformation turns a Level's difficulty setting, moon phase and game time into a score.
 * Spawn and enemy-damage handlers multiply by that score directly, while the XP and non-entity
 * damage handlers first divide it by the maximum score. Player handlers copy capability data
 * across clones, re-apply the health modifier on joining a world, and resend client health on
 * login, respawn and dimension change.
 */
package com.telviria.rikka.risingdifficulty;

import com.telviria.rikka.risingdifficulty.capability.IRisingEntity;
import com.telviria.rikka.risingdifficulty.capability.RisingConstants;
import com.telviria.rikka.risingdifficulty.capability.RisingEntityCapability;
import com.telviria.rikka.risingdifficulty.items.RisingItems;
import com.telviria.rikka.risingdifficulty.items.ScalerItem;
import com.telviria.rikka.risingdifficulty.network.SyncStats;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.PacketDistributor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(RisingDifficulty.MODID)
public class RisingDifficulty
{
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "risingdifficulty";

    /**
     * The id++ gives SyncStats id 0, and any message registered after it would take the next id.
     */
    public RisingDifficulty() {
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RisingConfig.SPEC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registerCaps);
        RisingItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        int id = 0;
        RisingNetwork.INSTANCE.messageBuilder(SyncStats.class, id++)
                .decoder(SyncStats::fromBytes)
                .encoder(SyncStats::toBytes)
                .consumer(SyncStats::handle)
                .add();
    }

    /**
     * Adds config-driven extra drops only when m_7639_() of the damage source is a Player or
     * TamableAnimal, which also makes the cast to LivingEntity hold. Each item rolls on its own,
     * so one kill can yield both.
     */
    @SubscribeEvent
    public void onDeathEvent(LivingDropsEvent e) {

        if(e.getSource().m_7639_() instanceof Player || e.getSource().m_7639_() instanceof TamableAnimal) {

            final LivingEntity killer = (LivingEntity) e.getSource().m_7639_();
            final LivingEntity victim = e.getEntityLiving();
            final int looting = e.getLootingLevel();
            final double heartChance = RisingConfig.HOLLOWED_HEART_DROP_CHANCE.get() + RisingConfig.HOLLOWED_HEART_LOOTING_INCREASE.get() * looting;
            final double uncannyChance = RisingConfig.UNCANNY_BLADE_DROP_CHANCE.get() + RisingConfig.UNCANNY_BLADE_LOOTING_INCREASE.get() * looting;
            final boolean heartRandomized = RisingConfig.HOLLOWED_HEART_DROP_RANDOMIZED.get();
            // With randomizing on, the count is drawn from 1 to the configured count: a configured
            // 3 gives 1, 2 or 3.
            final int heartDropCount = heartRandomized ?
                    killer.m_21187_().nextInt(RisingConfig.HOLLOWED_HEART_DROP_COUNT.get()) + 1 :
                            RisingConfig.HOLLOWED_HEART_DROP_COUNT.get();
            final boolean uncannyRandomized = RisingConfig.UNCANNY_BLADE_DROP_RANDOMIZED.get();
            final int uncannyDropCount = uncannyRandomized ?
                    killer.m_21187_().nextInt(RisingConfig.UNCANNY_BLADE_DROP_COUNT.get()) + 1 :
                            RisingConfig.UNCANNY_BLADE_DROP_COUNT.get();
            // Chances are percentages tested against nextInt(100), which yields 0 to 99. For
            // example, a base of 5 plus 1 per looting level at looting 3 gives 8, so rolls 0 to 7
            // succeed, an 8% chance; a chance of 100 or more always drops.
            if(heartChance > killer.m_21187_().nextInt(100)){

                ItemStack stack = new ItemStack(RisingItems.HOLLOW_HEART.get());
                stack.m_41764_(heartDropCount);
                // ItemEntity takes x, y and z from the victim, but its level comes from
                // killer.m_183503_().
                ItemEntity entity = new ItemEntity(killer.m_183503_(), victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), stack);
                e.getDrops().add(entity);
            }
            if(uncannyChance > killer.m_21187_().nextInt(100)){

                ItemStack stack = new ItemStack(RisingItems.UNCANNY_BLADE.get());
                stack.m_41764_(uncannyDropCount);
                ItemEntity entity = new ItemEntity(killer.m_183503_(), victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), stack);
                e.getDrops().add(entity);
            }

        }

    }

    /**
     * Selects entities for spawn health scaling. With SHOULD_INCLUDE_NONENEMIES set it accepts any
     * non-player LivingEntity; otherwise it accepts only living Enemy or NeutralMob instances, so
     * players never pass.
     */
    public static boolean isEntityValid(Entity e) {
        if(RisingConfig.SHOULD_INCLUDE_NONENEMIES.get() && e instanceof LivingEntity && !(e instanceof Player))
            return true;
        if((e instanceof Enemy || e instanceof NeutralMob) && e instanceof LivingEntity)
            return true;
        return false;
    }

    /**
     * Applies a held ScalerItem to a living target, but only while player.m_6047_() is true and
     * only on the server; client calls return before cancelling. On the server the event is
     * cancelled whether or not increase succeeds. One item is used up only on success, and only
     * when m_7500_() is false.
     */
    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract e) {
        if(!(e.getTarget() instanceof LivingEntity))
            return;
        final LivingEntity target = (LivingEntity) e.getTarget();
        final Player player = e.getPlayer();
        if(!player.m_6047_())
            return;
        if(!(player.m_21120_(e.getHand()).m_41720_() instanceof ScalerItem))
            return;
        if(e.getWorld().m_5776_())
            return;

        ScalerItem scaler = (ScalerItem) player.m_21120_(e.getHand()).m_41720_();
        // The lambda cannot assign a local variable, so the flag lives in a mutable holder.
        ScalerItem.Holder<Boolean> increased = new ScalerItem.Holder<>(false);

        // The increase runs only if the target has the capability; without it nothing is consumed,
        // yet the event is still cancelled.
        target.getCapability(RisingEntityCapability.INSTANCE).ifPresent(cap -> {
            if (scaler.increase(target)) {
                increased.set(true);
                target.m_183503_().m_5594_(null, player.m_142538_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1f, 1f);
                if (!player.m_7500_())
                    player.m_21120_(e.getHand()).m_41774_(1);
            }
        });

        e.setCanceled(true);
    }

    /**
     * Sets the MULTIPLY_TOTAL amount to score × MAX_HEALTH_OVERALL_MODIFIER × a damping factor.
     * The factor is 1 below an m_21233_() of 40, 0.7 from 40 to 99, and 0.7 × 0.7 + 0.1 = 0.59 at
     * 100 or more. For example, a score of 2, a config of 0.5 and a value of 60 give 2 × 0.5 × 0.7
     * = 0.7, so 60 becomes 60 × 1.7 = 102.
     */
    @SubscribeEvent
    public void onEntitySpawn(EntityJoinWorldEvent e) {
        if(!isEntityValid(e.getEntity()))
            return;

        final DifficultyInformation difficulty = new DifficultyInformation(e.getEntity().m_183503_());
        double value = difficulty.getCalculatedDifficulty();
        value *= RisingConfig.MAX_HEALTH_OVERALL_MODIFIER.get();

        final LivingEntity entity = (LivingEntity) e.getEntity();

        double modifier = 1d;

        if(entity.m_21233_() >= 40f){
             modifier *= 0.7f;
        }
        if(entity.m_21233_() >= 100f){
            modifier *= 0.7f;
            modifier += 0.1f;
        }

        value *= modifier;

        // Every entity's modifier shares this fixed UUID, which the check below tests against the
        // attribute instance before adding it, so an entity joining a world again is not scaled
        // twice.
        AttributeModifier maxHealth = new AttributeModifier(UUID.fromString("8dd46e02-e91b-4dcc-98e0-04933472e20a"), "risingDifficultyBonusMaxHealth", value, AttributeModifier.Operation.MULTIPLY_TOTAL);
        if (!entity.m_21051_(Attributes.f_22276_).m_22109_(maxHealth)) {

            entity.m_21051_(Attributes.f_22276_).m_22125_(maxHealth);
            entity.m_5634_(Float.MAX_VALUE);

        }

    }

    /**
     * Raises heals for any LivingEntity whose attribute total exceeds its base, treating the heal
     * as a fraction of the base. For example, baseHP 20, an m_21233_() of 40, a heal of 2 and a
     * scale of 1 give perc 0.1 and a finalHp of 4, which replaces 2. The amount is only ever
     * raised, never lowered.
     */
    @SubscribeEvent
    public void onHeal(LivingHealEvent e) {

        LivingEntity entity = e.getEntityLiving();
        if(entity.m_21233_() <= 20)
            return;

        double baseHP = entity.m_21172_(Attributes.f_22276_);
        double totalHP = entity.m_21051_(Attributes.f_22276_).m_22135_();

        // Returns when no modifier has lifted the total above the base, including when both are
        // zero, which would otherwise make the division below use a zero base.
        if(baseHP >= totalHP)
            return;

        float perc = e.getAmount() / (float) baseHP;
        float finalHp = (entity.m_21233_() * perc) * (float)  (double) RisingConfig.PLAYER_HEALTH_REGEN_SCALE.get();

        if(Float.compare(finalHp, e.getAmount()) > 0) {
            e.setAmount(finalHp);
        }
    }

    /**
     * XP grows by a share of itself equal to score ÷ maximum × MAXIMUM_XP_MODIFIER, with the added
     * part truncated toward zero. For example, a score of 22 out of 110 with a modifier of 2 gives
     * 0.4, so 10 XP becomes 14. The maximum is floored at 1, so the divisor is never zero.
     */
    @SubscribeEvent
    public void onMobXPDropped(final LivingExperienceDropEvent event) {

        final DifficultyInformation difficulty = new DifficultyInformation(event.getEntityLiving().m_183503_());
        double value = difficulty.getCalculatedDifficulty();
        double max = difficulty.getMaximumPossibleDifficulty();
        value /= max;

        value *= RisingConfig.MAXIMUM_XP_MODIFIER.get();

        event.setDroppedExperience(event.getDroppedExperience() + (int)(event.getDroppedExperience() * value));
    }

    /**
     * Attaches the capability under one key to each LivingEntity that does not already expose it.
     * Players are LivingEntity too, so the orElseThrow lookups in the clone, health and damage
     * handlers depend on this attachment.
     */
    @SubscribeEvent
    public void onAttachEntityCapabilities(final AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof LivingEntity) {
            Entity e = event.getObject();
            LazyOptional<IRisingEntity> optCap =e.getCapability(RisingEntityCapability.INSTANCE);
            if (!optCap.isPresent()) {
                event.addCapability(new ResourceLocation(MODID, "rising_difficulty_entity_data"), new RisingEntityCapability());
            }
        }
    }

    public void registerCaps(final RegisterCapabilitiesEvent event) {
        event.register(IRisingEntity.class);
    }

    @SubscribeEvent
    public void onPlayerChangeDim(PlayerEvent.PlayerChangedDimensionEvent e) {
        LOGGER.info(e.getPlayer() instanceof  ServerPlayer);
        LOGGER.info("Changed dimension from {} to {}", e.getFrom(), e.getTo());
        updatePlayerClientHealth(e.getPlayer());
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent e) {
        updatePlayerClientHealth(e.getPlayer());
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent e) {
        e.getPlayer().m_5634_(e.getPlayer().m_21233_());
        updatePlayerClientHealth(e.getPlayer());
    }

    /**
     * Copies the capability from the old player to the new one with write then read. revive() runs
     * before the original's capability is read, and invalidateCaps() runs only after the copy. The
     * health and attack bonuses are then re-applied to the clone.
     */
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone e) {
        Player original = e.getOriginal();
        Player clone = e.getPlayer();
        original.revive();

        IRisingEntity originalRising = e.getOriginal().getCapability(RisingEntityCapability.INSTANCE)
                .orElseThrow(() -> new IllegalStateException("Could not access capability"));

        IRisingEntity cloneRising = clone.getCapability(RisingEntityCapability.INSTANCE)
                .orElseThrow(() -> new IllegalStateException("Could not access capability"));

        cloneRising.read(originalRising.write());

        original.invalidateCaps();

        updateHealth(e.getPlayer());
        updateAttack(e.getPlayer());
    }

    /**
     * Shares EntityJoinWorldEvent with onEntitySpawn, but isEntityValid rejects players, so this
     * is the only place that re-applies their bonuses on join.
     */
    @SubscribeEvent
    public void onEntityJoinWorld(final EntityJoinWorldEvent e) {

        if(e.getEntity() instanceof Player) {

            updateHealth((Player) e.getEntity());
            updateAttack((Player) e.getEntity());

        }

    }

    /**
     * Sends m_21223_() to that one player's client. On a client-side Player, which is not a
     * ServerPlayer, nothing is sent.
     */
    public static void updatePlayerClientHealth(Player player) {
        if(player instanceof ServerPlayer) {
            RisingNetwork.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), new SyncStats(player.m_21223_()));
        }
    }

    /**
     * The amount is bonus × PLAYER_HEALTH_BONUS with the configured operation, so a bonus of 3
     * with a config of 2 gives 6. A modifier already present under the fixed PLAYER_HEALTH_BONUS
     * UUID is passed to m_22130_ before m_22125_, so repeated calls on clone and join do not
     * stack. Throws IllegalStateException when the entity lacks the capability.
     */
    public static void updateHealth(LivingEntity entity) {

        IRisingEntity rising = entity.getCapability(RisingEntityCapability.INSTANCE)
                .orElseThrow(() -> new IllegalStateException("Could not access capability"));

        int bonus = rising.getHealthBonus();

        AttributeModifier attr = new AttributeModifier(
                RisingConstants.PLAYER_HEALTH_BONUS, "playerHPBonus", (bonus * RisingConfig.PLAYER_HEALTH_BONUS.get()),
                RisingConfig.HEALTH_ATTRIBUTE_OPERATION.get());
        AttributeInstance maxHealth = entity.m_21051_(Attributes.f_22276_);
        if(maxHealth.m_22109_(attr)) {
            maxHealth.m_22130_(attr);
        }
        maxHealth.m_22125_(attr);
        entity.m_5634_(bonus * RisingConfig.PLAYER_HEALTH_BONUS.get());

    }

    /**
     * Throws IllegalStateException when the entity lacks the capability; otherwise it calls
     * addAttackBonus with 0.
     */
    public static void updateAttack(LivingEntity e) {
        IRisingEntity rising = e.getCapability(RisingEntityCapability.INSTANCE)
                .orElseThrow(() -> new IllegalStateException("Could not access capability"));
        rising.addAttackBonus(0);
    }

    /**
     * There are three branches. A living non-Enemy source gains its attack bonus ×
     * PLAYER_ATTACK_BONUS as a fraction, so a bonus of 2 with 0.1 turns 10 damage into 12. The
     * middle branch catches sources that are neither Enemy nor NeutralMob, and only a null source
     * is scaled there. The last branch gets Enemy sources, plus non-living ones when non-enemies
     * are included, and multiplies damage by 1 + score × MAX_DAMAGE_OVERALL_MODIFIER, so a score
     * of 2 with 0.5 doubles it.
     */
    @SubscribeEvent
    public void onDamage(LivingHurtEvent e) {

        if(e.getSource().m_7639_() instanceof LivingEntity && !(e.getSource().m_7639_() instanceof Enemy)) {

            LivingEntity attacker = (LivingEntity) e.getSource().m_7639_();

            // Any non-Enemy living attacker reaches this lookup, so it relies on every
            // LivingEntity carrying the attached capability.
            IRisingEntity rising = attacker.getCapability(RisingEntityCapability.INSTANCE)
                    .orElseThrow(() -> new IllegalStateException("Could not access capability"));

            float bonus = rising.getAttackBonus() *  (float) (double)
                    RisingConfig.PLAYER_ATTACK_BONUS.get();

            e.setAmount(e.getAmount() + (e.getAmount() * bonus));

        } else if(!(e.getSource().m_7639_() instanceof Enemy) && !(e.getSource().m_7639_() instanceof NeutralMob)
                && (!RisingConfig.SHOULD_INCLUDE_NONENEMIES.get() || e.getSource().m_7639_() == null || (e.getSource().m_7639_() instanceof Player))) {

            if(e.getSource().m_7639_() == null) {
                //Scale non-entity-damage by the difficulty
                //Get the difficulty
                DifficultyInformation difficulty = new DifficultyInformation(e.getEntityLiving().m_183503_());
                //Multiply the difficulty by the config scalar
                float value = difficulty.getCalculatedDifficulty() * (float) (double)
                        RisingConfig.MAX_DAMAGE_OVERALL_MODIFIER.get();
                //Divide the difficulty by the maximum possible difficulty
                value /= difficulty.getMaximumPossibleDifficulty();
                //Entries are "damageType:multiplier"; negative multipliers are ignored
                // Every matching entry applies, so a damage type listed twice compounds. An entry
                // without a colon fails on parsed[1], and a non-number fails in parseFloat.
                for (String nameDamage : RisingConfig.NONENTITY_DAMAGE_SCALING.get()) {
                    String[] parsed = nameDamage.split(":");
                    if(e.getSource().m_19385_().equals(parsed[0])) {
                        float damageMult = Float.parseFloat(parsed[1]);
                        if (damageMult < 0.0f) {
                            continue;
                        }
                        // For example, a multiplier of 1.5 with a normalized value of 0.4 turns 10
                        // damage into 10 + 10 × 1.5 × 0.4 = 16.
                        e.setAmount(e.getAmount() + (e.getAmount() * damageMult * value));
                    }
                }

            }

        } else {
            DifficultyInformation difficulty = new DifficultyInformation(e.getEntityLiving().m_183503_());
            float value = difficulty.getCalculatedDifficulty() * (float)  (double)
                    RisingConfig.MAX_DAMAGE_OVERALL_MODIFIER.get();
            e.setAmount(e.getAmount() * (1 + value));
        }

    }

    /**
     * Wraps a Level and recomputes both scores from the world's current state on every call;
     * nothing is cached.
     */
    public static class DifficultyInformation {

        private Level level;

        public DifficultyInformation(Level level) {
            this.level = level;
        }

        public Level getWorld() {
            return level;
        }

        public Difficulty getDifficulty() {
            return getWorld().m_46791_();
        }

        /**
         * Mirrors getCalculatedDifficulty, using HARD's ordinal of 3 instead of the world setting,
         * the moon factor for phase 0 (8 × MOON_MODIFIER + 1), and the full GAMETIME_MAX_DAYS.
         */
        public float getMaximumPossibleDifficulty() {

            float difficulty = Difficulty.HARD.ordinal();
            if(difficulty <= 0.0f)
                return 0.0f;

            float moon = 8 * (float) (double) RisingConfig.MOON_MODIFIER.get() + 1;

            // Example: difficulty 3 with multiplier and base 0.5 gives 2, moon modifier 0.5 gives 5,
            // and 10 maximum days give 2 * 5 * 11 = 110.
            float calculated = ((difficulty * (float) (double) RisingConfig.DIFFICULTY_MODIFIER_MULTIPLIER.get() +
                    (float) (double) RisingConfig.DIFFICULTY_MODIFIER_BASE.get()) * moon) * (1 + RisingConfig.GAMETIME_MAX_DAYS.get());

            // Truncates toward zero to two decimals, so 110.456 becomes 110.45.
            calculated = (int)(calculated * 100f) / 100f;

            // The floor of 1 also keeps the XP and non-entity damage divisors nonzero.
            calculated = Math.max(1f, calculated);

            return calculated;

        }

        /**
         * At PEACEFUL (ordinal 0) it returns 0, skipping the floor of 1, so spawns gain nothing
         * and enemy damage is unscaled. The moon factor (8 − phase) × MOON_MODIFIER + 1 applies
         * only when m_46462_() is true, otherwise it stays 1. Days are ticks ÷ 24000 ÷
         * GAMETIME_MODIFIER, capped at GAMETIME_MAX_DAYS. For example, NORMAL (2) with a
         * multiplier of 1, a base of 0, phase 4 and a moon modifier of 0.25 gives a moon factor of
         * 2, and 48000 ticks give 2 days, so the score is 2 × 2 × 3 = 12.
         */
        public float getCalculatedDifficulty() {

            float difficulty = getDifficulty().ordinal();
            if(difficulty <= 0.0f)
                return 0.0f;

            long gameTime = getWorld().m_46467_();
            int moonPhase = getWorld().m_46941_();
            float moon = 1f;
            if(getWorld().m_46462_()) {
                moon = (float) (8 - moonPhase) * (float) (double) RisingConfig.MOON_MODIFIER.get() + 1;

            }
            float gameDays = (float) gameTime / 24000.0f / (float) (double) RisingConfig.GAMETIME_MODIFIER.get();
            float calculated = ((difficulty * (float) (double) RisingConfig.DIFFICULTY_MODIFIER_MULTIPLIER.get() +
                    (float)  (double) RisingConfig.DIFFICULTY_MODIFIER_BASE.get()) * moon) * (1 + Math.min(gameDays, RisingConfig.GAMETIME_MAX_DAYS.get()));


            calculated = (int)(calculated * 100f) / 100f;

            calculated = Math.max(1f, calculated);
            return calculated;

        }

    }


}
