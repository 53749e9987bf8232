/*
 * Checks the rising difficulty mod: extra max health for hostile mobs, scaled damage and healing,
 * extra experience and drops from kills, and the hollow heart and uncanny blade items that raise a
 * stored health or attack bonus. The bonuses live in a capability read through rising(), which is
 * saved with the player, copied on clone and respawn, and applied to max health when the entity
 * joins. Tests change the static RisingConfig values and resetConfig() restores every one to its
 * default after each test. Health sync to a client player and item registration are checked at the
 * end.
 */
package com.telviria.rikka.risingdifficulty;

import static org.junit.jupiter.api.Assertions.*;

import com.telviria.rikka.risingdifficulty.capability.IRisingEntity;
import com.telviria.rikka.risingdifficulty.capability.RisingEntityCapability;
import com.telviria.rikka.risingdifficulty.items.RisingItems;
import com.telviria.rikka.risingdifficulty.items.RisingTab;

import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.IntSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

class RisingDifficultyTest {
    /**
     * The id of the max-health modifier put on hostile mobs; tests look it up by this id to see
     * whether an entity received it.
     */
    private static final UUID MOB_BONUS = UUID.fromString("8dd46e02-e91b-4dcc-98e0-04933472e20a");

    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
    }

    @AfterEach
    void resetConfig() {
        ((ForgeConfigSpec) RisingConfig.SPEC).getValues().values().forEach(RisingDifficultyTest::reset);
    }

    /**
     * Generic so that set() gets the value's own type T and not a wildcard.
     */
    private static <T> void reset(ForgeConfigSpec.ConfigValue<T> value) {
        value.set(value.getDefault());
    }

    private static IRisingEntity rising(Entity entity) {
        // Throws if the entity has no capability; the respawn check relies on the old player
        // losing it.
        return entity.getCapability(RisingEntityCapability.INSTANCE).orElseThrow(IllegalStateException::new);
    }

    private static double maxHealth(LivingEntity entity) {
        return entity.m_21233_();
    }

    /** What a cow killed by the killer leaves in its (fresh) level. */
    private static List<String> drops(Entity killer) {
        ServerLevel level = Launcher.newWorld();
        EntityType.COW.m_20615_(level).m_6469_(new EntityDamageSource("mob", killer), 100);
        return level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().toString()).toList();
    }

    @Test
    void hostileMobsJoiningGetScaledMaxHealthOnce() {
        ServerLevel level = Launcher.newWorld();
        Zombie zombie = EntityType.ZOMBIE.m_20615_(level);
        level.m_7967_(zombie);
        AttributeModifier bonus = zombie.m_21051_(Attributes.f_22276_).m_22111_(MOB_BONUS);
        assertEquals(AttributeModifier.Operation.MULTIPLY_TOTAL, bonus.m_22217_());
        assertEquals(0.75, bonus.m_22218_(), 1e-6); // (2 * 0.5 + 0.5) * 0.5
        // The 0.75 multiply-total modifier gives 20 * 1.75 = 35.
        assertEquals(35, zombie.m_21223_(), 1e-4);
        level.removeEntity(zombie);
        level.m_7967_(zombie);
        // Joining again adds no second modifier, so max health stays 35.
        assertEquals(1, zombie.m_21051_(Attributes.f_22276_).m_22122_().size());
        assertEquals(35, maxHealth(zombie), 1e-4);

        // Players never receive the mob modifier, before or after SHOULD_INCLUDE_NONENEMIES is
        // set.
        assertNull(Launcher.joinPlayer(level).m_21051_(Attributes.f_22276_).m_22111_(MOB_BONUS));
        Cow cow = EntityType.COW.m_20615_(level);
        level.m_7967_(cow);
        // A cow is not hostile and keeps 10 until the flag is set; then it gets the same 1.75
        // factor, 10 * 1.75 = 17.5.
        assertEquals(10, maxHealth(cow));
        RisingConfig.SHOULD_INCLUDE_NONENEMIES.set(true);
        Cow friendly = EntityType.COW.m_20615_(level);
        level.m_7967_(friendly);
        assertEquals(17.5, maxHealth(friendly), 1e-4);
        assertNull(Launcher.joinPlayer(level).m_21051_(Attributes.f_22276_).m_22111_(MOB_BONUS));
    }

    @Test
    void hurtScalesByAttackBonusEnvironmentListAndMobAttacker() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = Launcher.joinPlayer(level);
        Zombie zombie = EntityType.ZOMBIE.m_20615_(level);
        rising(player).setAttackBonus(2);
        zombie.m_6469_(new EntityDamageSource("player", player), 10);
        // With an attack bonus of 2, a hit of 10 takes 12 health.
        assertEquals(20 - 12, zombie.m_21223_(), 1e-4);

        // Entries are a damage source name and a factor; "fall:2" scales fall damage with factor
        // 2.
        RisingConfig.NONENTITY_DAMAGE_SCALING.set(List.of("fall:2"));
        player.m_6469_(DamageSource.f_19315_, 10); // + 10 * 2 * 1.5 * 0.75 / 20
        assertEquals(20 - 11.125, player.m_21223_(), 1e-4);
        player.m_21153_(20);
        player.m_6469_(DamageSource.f_19320_, 10); // not listed: unscaled
        assertEquals(10, player.m_21223_(), 1e-4);
        // The flag for non-enemies does not change the listed scaling: fall still takes 11.125.
        RisingConfig.SHOULD_INCLUDE_NONENEMIES.set(true);
        player.m_21153_(20);
        player.m_6469_(DamageSource.f_19315_, 10); // still scaled by the list
        assertEquals(20 - 11.125, player.m_21223_(), 1e-4);
        RisingConfig.SHOULD_INCLUDE_NONENEMIES.set(false);

        player.m_21153_(20);
        player.m_6469_(new EntityDamageSource("mob", zombie), 4); // * (1 + 1.5 * 0.75)
        // 4 * (1 + 1.125) = 8.5 taken.
        assertEquals(20 - 8.5, player.m_21223_(), 1e-4);
    }

    @Test
    void healsScaleWithMaxHealthAboveTwenty() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = Launcher.joinPlayer(level);
        player.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier("test", 20, AttributeModifier.Operation.ADDITION));
        player.m_21153_(10);
        // At max health 40 a heal of 2 gives 4, scaled by 40 / 20, so health goes from 10 to 14.
        player.m_5634_(2);
        assertEquals(14, player.m_21223_(), 1e-4);

        Cow cow = EntityType.COW.m_20615_(level);
        cow.m_21153_(5);
        cow.m_5634_(2);
        // The cow's max health is 10, under 20, so its heal of 2 is unscaled: 5 becomes 7.
        assertEquals(7, cow.m_21223_(), 1e-4);
    }

    @Test
    void experienceOfAPlayersKillGrowsWithDifficultyOverMaximum() {
        ServerLevel level = Launcher.newWorld();
        level.setDifficulty(Difficulty.HARD);
        level.setGameTime(80 * 24000L); // the world-age factor's cap
        level.setDayTime(18000); // a full-moon night: the calculated difficulty is the maximum
        ServerPlayer player = Launcher.joinPlayer(level);
        // Spawns and kills a zombie by the player, then sums every orb in the level, including
        // orbs left by earlier kills in the same level.
        IntSupplier killed = () -> {
            EntityType.ZOMBIE.m_20615_(level).m_6469_(new EntityDamageSource("player", player), 100);
            return level.getEntities().stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).getValue()).sum();
        };
        // At the maximum difficulty a zombie's 5 experience becomes 5 + 5 * 10 = 55.
        assertEquals(5 + 5 * 10, killed.getAsInt());
        RisingConfig.DIFFICULTY_MODIFIER_MULTIPLIER.set(1.0); // the maximum follows both settings too
        RisingConfig.DIFFICULTY_MODIFIER_BASE.set(1.0);
        assertEquals(2 * (5 + 5 * 10), killed.getAsInt());

        LivingExperienceDropEvent unattributed = new LivingExperienceDropEvent(EntityType.ZOMBIE.m_20615_(level), null, 5); // e.g. a tamed wolf's kill
        MinecraftForge.EVENT_BUS.post(unattributed);
        // With no attacking player the dropped 5 also becomes 55.
        assertEquals(5 + 5 * 10, unattributed.getDroppedExperience());
    }

    @Test
    void killsByAPlayerRollTheConfiguredDrops() {
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        RisingConfig.HOLLOWED_HEART_DROP_CHANCE.set(100.0);
        RisingConfig.UNCANNY_BLADE_DROP_CHANCE.set(0.0);
        RisingConfig.HOLLOWED_HEART_DROP_COUNT.set(3);
        // Chance 100 for the heart and 0 for the blade, with count 3, gives exactly one stack of 3
        // hearts.
        assertEquals(List.of("3 risingdifficulty:hollow_heart"), drops(player));

        RisingConfig.HOLLOWED_HEART_DROP_RANDOMIZED.set(true);
        player.m_21187_().setSeed(42);
        // Randomized count uses the player's random with seed 42, so the expected count is new
        // Random(42).nextInt(3) + 1, between 1 and 3.
        assertEquals(List.of((new Random(42).nextInt(3) + 1) + " risingdifficulty:hollow_heart"), drops(player));

        // A zombie killer is not a player, so no configured drop is rolled.
        assertEquals(List.of(), drops(EntityType.ZOMBIE.m_20615_(Launcher.newWorld())));
    }

    @Test
    void usingAScalerRaisesTheBonusUpToItsCap() {
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        ItemStack hearts = new ItemStack(RisingItems.HOLLOW_HEART.get(), 3);
        player.m_21008_(MAIN_HAND, hearts);
        assertEquals(InteractionResult.SUCCESS, player.useItem(MAIN_HAND));
        assertEquals(1, rising(player).getHealthBonus());
        // Each health bonus point adds 2 max health: bonus 1 gives 22, and one heart is used from
        // the stack of 3.
        assertEquals(22, maxHealth(player), 1e-4);
        assertEquals(2, hearts.m_41613_());

        player.setCreative(true);
        player.useItem(MAIN_HAND);
        // In creative the bonus still rises, to 24, but the stack is not used up.
        assertEquals(24, maxHealth(player), 1e-4);
        assertEquals(2, hearts.m_41613_());
        player.setCreative(false);

        RisingConfig.MAXIMUM_HEALTH_BONUS.set(2);
        // With the cap at 2 and the bonus already 2, use returns PASS and changes neither health
        // nor the stack.
        assertEquals(InteractionResult.PASS, player.useItem(MAIN_HAND));
        assertEquals(24, maxHealth(player), 1e-4);
        assertEquals(2, hearts.m_41613_());

        RisingConfig.MAXIMUM_ATTACK_BONUS.set(1);
        ItemStack blades = new ItemStack(RisingItems.UNCANNY_BLADE.get(), 2);
        player.m_21008_(MAIN_HAND, blades);
        assertEquals(InteractionResult.SUCCESS, player.useItem(MAIN_HAND));
        // Cap 1: the first blade raises the attack bonus to 1, and the second returns PASS and is
        // kept.
        assertEquals(InteractionResult.PASS, player.useItem(MAIN_HAND));
        assertEquals(1, rising(player).getAttackBonus());
        assertEquals(1, blades.m_41613_());
    }

    @Test
    void sneakUsingAScalerOnAnotherEntityRaisesItsBonus() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = Launcher.joinPlayer(level);
        Cow cow = EntityType.COW.m_20615_(level);
        ItemStack hearts = new ItemStack(RisingItems.HOLLOW_HEART.get(), 3);
        player.m_21008_(MAIN_HAND, hearts);
        player.interactOn(cow, MAIN_HAND);
        // Without crouching the heart does nothing to the cow and is not used.
        assertEquals(0, rising(cow).getHealthBonus());
        assertEquals(3, hearts.m_41613_());

        player.setCrouching(true);
        player.interactOn(cow, MAIN_HAND);
        assertEquals(1, rising(cow).getHealthBonus());
        // Crouching gives the cow bonus 1, 10 + 2 = 12 max health, and uses one heart.
        assertEquals(12, maxHealth(cow), 1e-4);
        assertEquals(2, hearts.m_41613_());
        // Posting the event directly is cancelled and raises the cow's bonus again, to 2, while
        // the player's own bonus stays 0.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, cow)));
        assertEquals(2, rising(cow).getHealthBonus());
        assertEquals(0, rising(player).getHealthBonus());
    }

    @Test
    void bonusesAreSavedClonedAndAppliedOnJoin() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = Launcher.joinPlayer(level);
        rising(player).setHealthBonus(3);
        rising(player).setAttackBonus(2);

        CompoundTag caps = player.serializeCaps();
        // Both bonuses are saved in the capability tag under this key, as healthBonusInstance and
        // attackBonusInstance.
        CompoundTag data = caps.m_128469_("risingdifficulty:rising_difficulty_entity_data");
        assertEquals(3, data.m_128451_("healthBonusInstance"));
        assertEquals(2, data.m_128451_("attackBonusInstance"));
        ServerPlayer loaded = new ServerPlayer(level);
        loaded.deserializeCaps(caps);
        level.m_7967_(loaded);
        // A player loaded from that tag gets 20 + 3 * 2 = 26 max health when joining.
        assertEquals(26, maxHealth(loaded), 1e-4);

        ServerPlayer returned = new ServerPlayer(level);
        // A clone that is not from a death copies the bonuses and the max health of 26.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(returned, player, false));
        assertEquals(2, rising(returned).getAttackBonus());
        assertEquals(26, maxHealth(returned), 1e-4);

        ServerPlayer respawned = Launcher.respawn(player);
        assertEquals(3, rising(respawned).getHealthBonus());
        assertEquals(26, maxHealth(respawned), 1e-4);
        // After respawn the new player has the bonuses and the old one no longer has the
        // capability.
        assertFalse(player.getCapability(RisingEntityCapability.INSTANCE).isPresent());
    }

    @Test
    void healthIsSentToTheClientOnLoginRespawnAndDimensionChange() {
        LocalPlayer local = new LocalPlayer(new ClientLevel());
        Minecraft.m_91087_().f_91074_ = local;
        local.m_21153_(1);
        // The client player starts at 1 and shows 20 once the server player has joined.
        ServerPlayer player = Launcher.joinPlayer(Launcher.newWorld());
        assertEquals(20, local.m_21223_());

        player.m_21153_(7);
        // A dimension change sends the current 7, and a respawn sends the restored 20.
        Launcher.changeDimension(player, Level.NETHER);
        assertEquals(7, local.m_21223_());

        Launcher.respawn(player);
        assertEquals(20, local.m_21223_());
    }

    @Test
    void itemsAndTabAreRegistered() {
        for (String id : List.of("risingdifficulty:hollow_heart", "risingdifficulty:uncanny_blade")) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            // Both scaler items stack to 16 and sit in the mod's tab, whose icon is the hollow
            // heart.
            assertEquals(16, item.m_41459_());
            assertSame(RisingTab.ITEM_TAB, item.m_41471_());
        }
        assertSame(RisingItems.HOLLOW_HEART.get(), RisingTab.ITEM_TAB.m_40787_().m_41720_());
    }
}
