/*
 * Drives mod content inside freshly created server worlds and checks the game behaviour it
 * produces: summoned and falling meteors, effects, foods, the lava container, armour and weapon
 * damage, mining speeds, tiers and the golem. Each test builds its own level with
 * Launcher.newWorld after the one class-wide Launcher.load, spawns players or mobs into it, and
 * advances time with level.tickEntities. The helpers are shared across tests. lookingDown prepares
 * a player aimed at the block beneath, all filters live entities by class, wear equips four armour
 * pieces built from registry names, and lost measures how much health a Runnable takes away.
 */
package com.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.blocks.MeteorBlocks;
import com.telviria.rikka.effects.DeferredMeteorEffects;
import com.telviria.rikka.effects.MeteorEffects;
import com.telviria.rikka.entities.AbstractMeteorEntity;
import com.telviria.rikka.entities.FreezeriumBall;
import com.telviria.rikka.entities.FreezeriumGolem;
import com.telviria.rikka.entities.FreezeriumMeteorEntity;
import com.telviria.rikka.entities.MeteorEntities;
import com.telviria.rikka.entities.MeteorSummonerEntity;
import com.telviria.rikka.entities.MeteoriumMeteorEntity;
import com.telviria.rikka.items.DeferredMeteorItems;
import com.telviria.rikka.items.MeteorItems;
import com.telviria.rikka.items.tiers.MeteorTiers;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.SnowGolemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FallenMeteorsWorldTest {
    /**
     * Every item use and held stack in this class goes through the main hand.
     */
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
    }

    /** A player standing at (0.5, y, 0.5) looking straight down, holding the stack. */
    private static ServerPlayer lookingDown(ServerLevel level, double y, ItemStack held) {
        ServerPlayer player = Launcher.joinPlayer(level);
        player.m_6034_(0.5, y, 0.5);
        // A pitch of 90 aims straight down, so an item use targets whatever lies directly below
        // (0.5, y, 0.5).
        player.setXRot(90);
        player.m_21008_(HAND, held);
        return player;
    }

    private static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) {
        // Filters every entity in the level by runtime class and casts it. The list keeps the
        // order of the level's entity stream, so callers using get(0) take the first match in that
        // order.
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** Helmet, chestplate, leggings and boots of the metals given in turn. */
    private static void wear(LivingEntity entity, String... metals) {
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        // metals[i % metals.length] cycles through the metals. One metal dresses all four slots.
        // Three metals give meteorium head, freezerium chest, vulcanium legs, then meteorium feet
        // again. An empty array would throw ArithmeticException from the modulo.
        for (int i = 0; i < 4; i++)
            entity.setItemSlot(slots[i], new ItemStack(ForgeRegistries.ITEMS.getValue(
                    RegistryHelper.create(metals[i % metals.length] + "_" + RegistryHelper.getArmorSlotName(slots[i])))));
    }

    /** Health lost to a hit. */
    private static float lost(LivingEntity victim, Runnable hit) {
        // Reads health before and after running hit, so the result is the net drop; any healing
        // during the Runnable lowers it.
        float before = victim.m_21223_();
        hit.run();
        return before - victim.m_21223_();
    }

    @Test
    void summonerThrowsAProjectileThatCallsItsMeteorDown() {
        // Map.of gives no iteration order, so each summoner runs in its own new world to stay
        // independent of the other.
        Map<Item, Class<?>> meteors = Map.of(DeferredMeteorItems.FREEZERIUM_METEOR_SUMMONER.get(), FreezeriumMeteorEntity.class,
                DeferredMeteorItems.METEORIUM_METEOR_SUMMONER.get(), MeteoriumMeteorEntity.class);
        meteors.forEach((summoner, meteorType) -> {
            ServerLevel level = Launcher.newWorld();
            // Dirt at the origin gives the thrown projectile a surface to land on below the
            // player, who stands at y = 3.
            level.m_7731_(BlockPos.f_121853_, Blocks.DIRT.m_49966_(), 3);
            ServerPlayer player = lookingDown(level, 3, new ItemStack(summoner, 2));
            // Only the meteorium summoner is used in creative mode, so the test covers both a
            // consuming and a non-consuming use.
            boolean creative = summoner == DeferredMeteorItems.METEORIUM_METEOR_SUMMONER.get();
            player.setCreative(creative);
            player.useItem(HAND);
            // The held stack started at 2, so a survival throw must leave 1 and a creative throw
            // must leave 2.
            assertEquals(creative ? 2 : 1, player.m_21205_().m_41613_());
            MeteorSummonerEntity thrown = all(level, MeteorSummonerEntity.class).get(0);
            assertSame(summoner, thrown.m_7846_().m_41720_());
            // Ticks at most 20 times and stops early once m_146910_ reports true for the
            // projectile.
            for (int tick = 0; tick < 20 && !thrown.m_146910_(); tick++) level.tickEntities();
            assertTrue(thrown.m_146910_() && thrown.m_20186_() < 2.5, "landed on the dirt");
            AbstractMeteorEntity meteor = all(level, AbstractMeteorEntity.class).get(0);
            assertInstanceOf(meteorType, meteor);
            assertTrue(meteor.isInitialized());
            // The meteor must appear exactly 500 blocks above where the projectile ended; a
            // landing at y = 1 puts it at y = 501.
            assertEquals(thrown.m_20186_() + 500, meteor.m_20186_());
        });
    }

    @Test
    void meteorFallsUntilItStrikesTheGround() {
        ServerLevel level = Launcher.newWorld();
        EntityType<MeteoriumMeteorEntity> type = MeteorEntities.METEORIUM_METEOR;
        // This first meteor is not summoned and starts high at y = 300, so its first tick runs the
        // random set-up checked next.
        MeteoriumMeteorEntity fresh = type.m_20615_(level);
        fresh.m_6034_(0.5, 300, 0.5);
        level.m_7967_(fresh);
        level.tickEntities(); // a meteor not summoned is given a random size and sideways speed on its first tick
        assertTrue(fresh.isInitialized() && fresh.getSize() >= 1);
        assertTrue(Math.abs(fresh.m_20184_().x) < 2.5 && Math.abs(fresh.m_20184_().z) < 2.5);
        // This meteor only supplies saved data: its size is then set to 2 and its saveWithoutId
        // output is loaded into a second meteor.
        fresh.m_146870_();

        // Lays dirt over a 31 by 31 square at heights 0 and 1, the ground the second meteor falls
        // onto.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-15, 0, -15), new BlockPos(15, 1, 15))) level.m_7731_(pos, Blocks.DIRT.m_49966_(), 3);
        BlockPos bedrock = new BlockPos(0, 1, 1);
        // A single bedrock block at (0, 1, 1) sits right beside the impact column and must still
        // be there after the crater forms.
        level.m_7731_(bedrock, Blocks.BEDROCK.m_49966_(), 3);
        fresh.setSize(2);
        MeteoriumMeteorEntity meteor = type.m_20615_(level);
        // Round-trips through NBT: the initialised state and size 2 must come back in the new
        // meteor, so it is already initialised before its first tick.
        meteor.load(fresh.saveWithoutId(new CompoundTag()));
        assertTrue(meteor.isInitialized());
        assertEquals(2, meteor.getSize());
        meteor.m_6034_(0.5, 12, 0.5);
        meteor.m_20256_(meteor.m_20184_().m_82490_(0));
        LivingEntity near = EntityType.ZOMBIE.m_20615_(level), mid = EntityType.ZOMBIE.m_20615_(level), far = EntityType.ZOMBIE.m_20615_(level);
        // Zombies 3, 7 and 39.5 blocks east of the impact column. The first two must take damage
        // that shrinks with distance, and the last must take none.
        near.m_6034_(3.5, 2, 0.5);
        mid.m_6034_(7.5, 2, 0.5);
        far.m_6034_(40, 2, 0.5);
        for (Entity e : List.of(meteor, near, mid, far)) level.m_7967_(e);
        for (LivingEntity e : List.of(near, mid)) { // enough health to take the whole hit
            e.m_21051_(Attributes.f_22276_).m_22100_(1000);
            e.m_21153_(1000);
        }
        float farHealth = far.m_21223_();
        double fall = 0;
        // On every tick before it ends, the y velocity must drop below the previous tick's value,
        // so the fall keeps speeding up. The 100-tick cap bounds a meteor that never lands.
        for (int tick = 0; tick < 100 && !meteor.m_146910_(); tick++) {
            level.tickEntities();
            if (meteor.m_146910_()) break;
            assertTrue(meteor.m_20184_().y < fall);
            fall = meteor.m_20184_().y;
        }
        assertTrue(meteor.m_146910_() && meteor.m_20186_() < 2.5, "struck the ground");
        assertTrue(near.m_21223_() < mid.m_21223_() && mid.m_21223_() < 1000, near.m_21223_() + " " + mid.m_21223_()); // less the farther
        // The far zombie must keep exactly the health it had before the fall.
        assertEquals(farHealth, far.m_21223_());
        int shellLeft = 0;
        // The crater core accepts the five mod ore blocks plus two vanilla blocks named by field.
        Set<Block> scatter = Set.of(DeferredMeteorBlocks.METEORITE_BLOCK.get(), DeferredMeteorBlocks.VULCANITE_BLOCK.get(),
                DeferredMeteorBlocks.FREEZERITE_BLOCK.get(), DeferredMeteorBlocks.RAW_VITAIRITE_BLOCK.get(),
                DeferredMeteorBlocks.RAW_NEUTARITE_BLOCK.get(), Blocks.f_50083_, Blocks.f_50016_);
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-10, -3, -10), new BlockPos(10, 7, 10))) {
            double x = pos.m_123341_() - meteor.m_20185_(), y = pos.m_123342_() - meteor.m_20186_(), z = pos.m_123343_() - meteor.m_20189_();
            double reach = (x * x + z * z) / 100 + y * y / 25; // inside the ellipsoid of radii 5 x size and 2.5 x size below 1
            Block block = level.m_8055_(pos).m_60734_();
            // Sorts each block by reach. At 0.25 or less it must be a crater block. Above 1 it
            // must be untouched: dirt at heights 0 and 1, f_50016_ elsewhere. In between, only
            // surviving dirt is counted. For example, a block 3 east and 1 below gives 9/100 +
            // 1/25 = 0.13, inside the core.
            if (pos.equals(bedrock)) assertSame(Blocks.BEDROCK, block);
            else if (reach <= 0.25) assertTrue(scatter.contains(block), pos + " " + block);
            else if (reach > 1) assertSame(pos.m_123342_() == 0 || pos.m_123342_() == 1 ? Blocks.DIRT : Blocks.f_50016_, block, pos.toString());
            else if (block == Blocks.DIRT) shellLeft++;
        }
        assertTrue(shellLeft > 0, "the shell below the meteor's radius scatters by chance"); // about 80 of 260 dirt blocks
    }

    @Test
    void frostbiteFreezesWhileTheFullFreezeriumSetWardsItOffAndRefreshedRests() {
        ServerLevel level = Launcher.newWorld();
        LivingEntity bitten = EntityType.ZOMBIE.m_20615_(level), plain = EntityType.ZOMBIE.m_20615_(level);
        // Frostbite with amplifier 1 for 400 ticks.
        bitten.m_7292_(new MobEffectInstance(MeteorEffects.FROSTBITE, 400, 1));
        level.m_7967_(bitten);
        // The loss covers one frozen tick plus as many further ticks as it takes for health to
        // first drop, capped at 200.
        float lost = lost(bitten, () -> {
            level.tickEntities();
            assertTrue(bitten.f_146808_);
            assertEquals(2, bitten.m_146888_()); // the amplifier, then 1 for being in powder snow
            float health = bitten.m_21223_();
            for (int tick = 1; tick < 200 && bitten.m_21223_() == health; tick++) level.tickEntities();
        });
        // That first frostbite drop must equal three times what one point of f_146701_ damage
        // takes from an untouched zombie.
        assertEquals(3 * lost(plain, () -> plain.m_6469_(DamageSource.f_146701_, 1)), lost, 1e-4);

        ServerPlayer player = Launcher.joinPlayer(level);
        wear(player, "freezerium");
        // With the full freezerium set on, frostbite is refused while refreshed is still accepted.
        assertFalse(player.m_7292_(new MobEffectInstance(MeteorEffects.FROSTBITE, 400)));
        assertTrue(player.m_7292_(new MobEffectInstance(DeferredMeteorEffects.REFRESHED.get(), 4)));
        // Both rounds set the same value 3 through m_150378_ and tick once. The first read expects
        // 0 and the second 3, so the effect acts on alternate remaining durations.
        for (float expected : new float[]{0, 3}) { // 4 ticks left is even, 3 odd
            player.m_36324_().m_150378_(3);
            level.tickEntities();
            assertEquals(expected, player.m_36324_().m_150380_());
        }
    }

    @Test
    void freezeriumApplesAreEatenForFoodAndEffects() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer player = lookingDown(level, 1, new ItemStack(DeferredMeteorItems.FREEZERIUM_APPLE.get(), 2));
        player.m_36324_().m_38705_(0);
        player.useItem(HAND);
        // The item is used for 32 ticks before the hunger, stack and effects are read.
        for (int tick = 0; tick < 32; tick++) level.tickEntities();
        assertEquals(16, player.m_36324_().m_38702_());
        assertEquals(1, player.m_21205_().m_41613_());
        // One plain apple must grant all five of these effects, and f_19605_ is then checked for
        // amplifier 2.
        for (MobEffect effect : List.of(MobEffects.f_19606_, DeferredMeteorEffects.REFRESHED.get(), MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19617_))
            assertTrue(player.m_21023_(effect), effect.toString());
        assertEquals(2, player.m_21124_(MobEffects.f_19605_).m_19564_());
        // m_5812_ is false for the plain apple and true for the enchanted one.
        assertFalse(player.m_21205_().m_41720_().m_5812_(player.m_21205_()));

        ItemStack enchanted = new ItemStack(DeferredMeteorItems.ENCHANTED_FREEZERIUM_APPLE.get());
        assertTrue(enchanted.m_41720_().m_5812_(enchanted));
        player.m_21008_(HAND, enchanted);
        player.m_36324_().m_38705_(1000); // not hungry: it is eaten anyway
        player.useItem(HAND);
        for (int tick = 0; tick < 32; tick++) level.tickEntities();
        assertTrue(player.m_21205_().m_41619_());
        // The enchanted apple raises f_19605_ from amplifier 2 to 4, and f_19617_ must reach 9.
        assertEquals(4, player.m_21124_(MobEffects.f_19605_).m_19564_());
        assertEquals(9, player.m_21124_(MobEffects.f_19617_).m_19564_());
        assertTrue(player.m_21023_(MobEffects.f_19607_) && player.m_21023_(MobEffects.f_19616_));
    }

    @Test
    void netheriteHeatContainerTakesHotSourcesAndPlacesThem() {
        ServerLevel level = Launcher.newWorld();
        BlockPos source = new BlockPos(0, 1, 0);
        level.m_7731_(BlockPos.f_121853_, Blocks.DIRT.m_49966_(), 3);
        level.m_7731_(source, Blocks.f_49991_.m_49966_(), 3);
        ItemStack container = new ItemStack(DeferredMeteorItems.NETHERITE_HEAT_CONTAINER.get());
        // Throws IllegalStateException if the stack exposes no item fluid handler.
        IFluidHandlerItem tank = container.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY).orElseThrow(IllegalStateException::new);
        ServerPlayer player = lookingDown(level, 2, container);
        // While crouching, use draws the source below into the tank and clears the block; while
        // standing, use places fluid back.
        player.setCrouching(true);
        player.useItem(HAND);
        // One lava source fills exactly 1000 units.
        assertTrue(tank.getFluidInTank(0).isFluidEqual(new FluidStack(Fluids.LAVA, 1)) && tank.getFluidInTank(0).getAmount() == 1000);
        assertTrue(level.m_8055_(source).m_60795_());

        level.m_7731_(source, Blocks.WATER.m_49966_(), 3);
        player.useItem(HAND); // water, at 300, is below the container's 1300
        assertEquals(1000, tank.getFluidInTank(0).getAmount());
        assertSame(Blocks.WATER, level.m_8055_(source).m_60734_());

        level.m_7731_(source, Blocks.f_50016_.m_49966_(), 3);
        player.setCrouching(false);
        player.useItem(HAND);
        assertSame(Blocks.f_49991_, level.m_8055_(source).m_60734_());
        // Placing the only 1000 units leaves the tank empty.
        assertTrue(tank.getFluidInTank(0).isEmpty());

        // Topping up to 124500 leaves 500 units of room before the 125000 the next assertion reads
        // as full, which is less than a whole source.
        tank.fill(new FluidStack(Fluids.LAVA, 124500), IFluidHandler.FluidAction.EXECUTE);
        player.setCrouching(true);
        player.useItem(HAND); // room for 500 only
        assertEquals(125000, tank.getFluidInTank(0).getAmount());
        assertTrue(level.m_8055_(source).m_60795_());
        level.m_7731_(source, Blocks.f_49991_.m_49966_(), 3);
        player.useItem(HAND); // full: it takes nothing and empties 1000 into the source, as used normally
        assertSame(Blocks.f_49991_, level.m_8055_(source).m_60734_());
        // 124000 is 125000 minus the 1000 put back into the world.
        assertEquals(124000, tank.getFluidInTank(0).getAmount());
    }

    @Test
    void armourSoftensHitsAndSwordsBurnOrFreeze() {
        ServerLevel level = Launcher.newWorld();
        ServerPlayer worn = Launcher.joinPlayer(level);
        DamageSource generic = new DamageSource("generic"); // a source no mod scales
        wear(worn, "meteorium", "freezerium", "vulcanium");
        // Each of these two pieces of the mixed set gets protection level 4.
        worn.m_6844_(EquipmentSlot.HEAD).enchant(Enchantments.ALL_DAMAGE_PROTECTION, 4);
        worn.m_6844_(EquipmentSlot.CHEST).enchant(Enchantments.ALL_DAMAGE_PROTECTION, 4);
        assertEquals(8, lost(worn, () -> worn.m_6469_(generic, 10)), 1e-4); // 8 points: 20 % less
        // Level 16 on the boots lifts the total past the cap. A 10 hit then loses only half, not
        // the 24 points' worth.
        worn.m_6844_(EquipmentSlot.FEET).enchant(Enchantments.ALL_DAMAGE_PROTECTION, 16);
        assertEquals(5, lost(worn, () -> worn.m_6469_(generic, 10)), 1e-4); // 24 points: at most 50 % less

        ServerPlayer player = Launcher.joinPlayer(level);
        ItemStack sword = new ItemStack(MeteorItems.VULCANIUM_SWORD);
        player.m_21008_(HAND, sword);
        // The expected base hit is the player's attack attribute plus the sword's own damage;
        // every multiplier below applies to this sum.
        float hit = (float) player.m_21133_(Attributes.f_22281_) + ((SwordItem) MeteorItems.VULCANIUM_SWORD).getDamage();
        LivingEntity burning = EntityType.ZOMBIE.m_20615_(level), resistant = EntityType.ZOMBIE.m_20615_(level), enchanted = EntityType.ZOMBIE.m_20615_(level);
        resistant.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100));
        // An ordinary zombie takes 1.2 times the base from the vulcanium sword and is set burning.
        // One with f_19607_ takes 0.8 times. A fresh zombie hit after f_44981_ level 2 is added
        // takes 1.6 times.
        assertEquals(hit * 1.2f, lost(burning, () -> player.attack(burning)), 1e-4);
        assertTrue(burning.m_6060_());
        assertEquals(hit * 0.8f, lost(resistant, () -> player.attack(resistant)), 1e-4);
        sword.enchant(Enchantments.f_44981_, 2);
        assertEquals(hit * 1.6f, lost(enchanted, () -> player.attack(enchanted)), 1e-4);
        player.m_21008_(HAND, new ItemStack(MeteorItems.FREEZERIUM_SWORD));
        // The freezerium sword hits the zombie already struck once by the vulcanium sword, which
        // must then carry frostbite.
        player.attack(resistant);
        assertTrue(resistant.m_21023_(MeteorEffects.FROSTBITE));
        // The freezerium base is computed the same way, attribute plus sword damage.
        float frozenHit = (float) player.m_21133_(Attributes.f_22281_) + ((SwordItem) MeteorItems.FREEZERIUM_SWORD).getDamage();
        LivingEntity snowedZombie = EntityType.ZOMBIE.m_20615_(level), snowedPlayer = Launcher.joinPlayer(level);
        for (LivingEntity snowed : List.of(snowedZombie, snowedPlayer)) snowed.m_146924_(true); // in powder snow: cold sensitive
        assertEquals(frozenHit * 1.6f, lost(snowedZombie, () -> player.attack(snowedZombie)), 1e-4); // undead
        // A player in powder snow takes 1.3 times the freezerium base, less than the zombie's 1.6.
        assertEquals(frozenHit * 1.3f, lost(snowedPlayer, () -> player.attack(snowedPlayer)), 1e-4);

        wear(player, "vulcanium");
        // In a full vulcanium set, 5 damage of f_19305_ takes no health at all.
        assertEquals(0, lost(player, () -> player.m_6469_(DamageSource.f_19305_, 5)));
        wear(worn, "freezerium");
        level.tickEntities();
        // After switching worn to a full freezerium set, one tick must grant f_19592_.
        assertTrue(worn.m_21023_(MobEffects.f_19592_));
    }

    @Test
    void pickaxesDigSpaceMetalsAndMeteoriteThriceAsFastAndTiersAndMaterialsHoldTheirValues() {
        Launcher.newWorld();
        Block metal = MeteorBlocks.METEORIUM_BLOCK, meteorite = DeferredMeteorBlocks.METEORITE_BLOCK.get();
        for (Item pickaxe : List.of(MeteorItems.METEORIUM_PICKAXE, MeteorItems.FREEZERIUM_PICKAXE, MeteorItems.VULCANIUM_PICKAXE)) {
            ItemStack stack = new ItemStack(pickaxe);
            // Base speeds are 18 for meteorium and 27 for the other two, and each is tripled on
            // the meteorium block.
            float speed = pickaxe == MeteorItems.METEORIUM_PICKAXE ? 18 : 27;
            assertEquals(speed * 3, pickaxe.m_8102_(stack, metal.m_49966_()));
            // the meteorium pickaxe's bonus leaves meteorite out
            assertEquals(pickaxe == MeteorItems.METEORIUM_PICKAXE ? speed : speed * 3, pickaxe.m_8102_(stack, meteorite.m_49966_()));
            // Dirt gives 1 for every pickaxe.
            assertEquals(1, pickaxe.m_8102_(stack, Blocks.DIRT.m_49966_()));
        }
        List<Tier> tiers = TierSortingRegistry.getSortedTiers();
        // The sorted tier list must place meteorium after netherite and before both freezerium and
        // vulcanium.
        assertTrue(tiers.indexOf(Tiers.NETHERITE) < tiers.indexOf(MeteorTiers.METEORIUM));
        assertTrue(tiers.indexOf(MeteorTiers.METEORIUM) < Math.min(tiers.indexOf(MeteorTiers.FREEZERIUM), tiers.indexOf(MeteorTiers.VULCANIUM)));
        assertEquals(6, MeteorTiers.VULCANIUM.m_6604_());
        ItemStack sword = new ItemStack(MeteorItems.VULCANIUM_SWORD);
        // m_6832_ is true for the sword's own ingot and false for another metal's ingot.
        assertTrue(sword.m_41720_().m_6832_(sword, new ItemStack(MeteorItems.VULCANIUM_INGOT)));
        assertFalse(sword.m_41720_().m_6832_(sword, new ItemStack(MeteorItems.METEORIUM_INGOT)));
        ArmorItem chestplate = (ArmorItem) MeteorItems.FREEZERIUM_CHESTPLATE;
        assertEquals(14, chestplate.getDefense());
        // 16 times 70 is 1120.
        assertEquals(16 * 70, chestplate.getMaxDamage());
        assertTrue(chestplate.m_6832_(new ItemStack(chestplate), new ItemStack(MeteorItems.FREEZERIUM_INGOT)));
    }

    @Test
    void freezeriumGolemThrowsFreezeriumBallsAtEnemyMobsOnly() {
        ServerLevel level = Launcher.newWorld();
        FreezeriumGolem golem = MeteorEntities.FREEZERIUM_GOLEM.m_20615_(level);
        LivingEntity zombie = EntityType.ZOMBIE.m_20615_(level), cow = EntityType.COW.m_20615_(level);
        zombie.m_6034_(4, 0, 0);
        cow.m_6034_(-3, 0, 0);
        for (Entity entity : List.of(golem, zombie, cow)) level.m_7967_(entity);
        // The golem must spawn with 28 health.
        assertEquals(28, golem.m_21223_());
        List<FreezeriumBall> balls = List.of();
        // Waits at most 20 ticks for the first ball to appear.
        for (int tick = 0; tick < 20 && balls.isEmpty(); tick++) {
            level.tickEntities();
            balls = all(level, FreezeriumBall.class);
        }
        assertEquals(RegistryHelper.create("freezerium_ball"), balls.get(0).m_6095_().getRegistryName());
        float health = zombie.m_21223_();
        for (int tick = 0; tick < 200 && zombie.m_21223_() == health; tick++) level.tickEntities(); // a throw may miss
        assertTrue(zombie.m_21223_() < health);
        assertTrue(zombie.m_21023_(MeteorEffects.FROSTBITE));
        // The cow keeps health equal to m_21233_ and gets no frostbite, so only the zombie was
        // targeted.
        assertEquals(cow.m_21233_(), cow.m_21223_());
        assertFalse(cow.m_21023_(MeteorEffects.FROSTBITE));
        // The golem's entity type must be bound to the vanilla snow golem renderer.
        assertInstanceOf(SnowGolemRenderer.class, EntityRenderers.provider(golem.m_6095_()).create(new EntityRendererProvider.Context()));
    }
}
