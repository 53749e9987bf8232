/*
 * Mod entry point that wires every listener and both configs. The constructor registers itself for
 * player respawn, login and world-join events, registers AttributeEvent and the deferred attribute
 * register on the mod bus, and on the client defers HUD listeners to setup. When a player joins a
 * world, their FoodData is swapped for an ImprovedFoodStats carrying the same saved values. A
 * persistent "hasPlayedBefore" tag makes login apply the configured starting food and saturation
 * only once per player, while respawn applies them every time.
 */
package com.telviria.rikka.dietarystatistics;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("dietarystatistics")
public class DietaryStatistics
{
    public static final String MODID = "dietarystatistics";

    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.Keys.ATTRIBUTES, MODID);
    /**
     * The attribute's default comes from ServerConfig.FOOD_ATTRIBUTE, read inside the supplier
     * when the registry entry is created, with a range of 1 to Integer.MAX_VALUE;
     * ImprovedFoodStats reads this attribute as the food cap.
     */
    public static final RegistryObject<Attribute> FOOD_ATTRIBUTE = ATTRIBUTES.register("maxfood", () -> (new RangedAttribute("dietarystatistics.maxfood", ServerConfig.FOOD_ATTRIBUTE.get(), 1.0D, Integer.MAX_VALUE)).m_22084_(true));

    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Player field f_36097_, looked up once when the class initializes; onEntityJoinWorld writes
     * the replacement food data into it.
     */
    private static final Field FOOD_STAT = ObfuscationReflectionHelper.findField(Player.class, "f_36097_");

    public DietaryStatistics()
    {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new FoodAttributeEvent());
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.register(new AttributeEvent());
        // Attaching the deferred register to the mod bus is what makes FOOD_ATTRIBUTE resolvable
        // later through get().
        DietaryStatistics.ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ServerConfig.SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);

        // The nested supplier runs only on the client distribution, so setup and the client-only
        // classes it touches are never reached on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup));
    }

    /**
     * Registers the custom food bar overlay and CancelFoodRendering on the Forge bus during client
     * setup.
     */
    public void setup(final FMLClientSetupEvent event)
    {
        MinecraftForge.EVENT_BUS.register(new OverlayRendering(Minecraft.m_91087_()));
        MinecraftForge.EVENT_BUS.register(new CancelFoodRendering());
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent e)
    {
        // Runs on every respawn regardless of the tag, so each respawn restarts from the
        // configured starting food and saturation.
        e.getPlayer().m_36324_().m_38705_(ServerConfig.STARTING_FOOD.get());
        e.getPlayer().m_36324_().m_38717_(ServerConfig.STARTING_SATURATION.get().floatValue());
        e.getPlayer().getPersistentData().m_128379_("hasPlayedBefore", true);
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent e)
    {
        CompoundTag tag = e.getPlayer().getPersistentData();

        // A missing tag reads as false here, so the starting values are applied only on a player's
        // first login; the tag is then set unconditionally.
        if (!tag.m_128471_("hasPlayedBefore"))
        {
            e.getPlayer().m_36324_().m_38705_(ServerConfig.STARTING_FOOD.get());
            e.getPlayer().m_36324_().m_38717_(ServerConfig.STARTING_SATURATION.get().floatValue());
        }
        e.getPlayer().getPersistentData().m_128379_("hasPlayedBefore", true);
    }

    @SubscribeEvent
    public void onEntityJoinWorld(final EntityJoinWorldEvent event)
    {
        if (event.getEntity() instanceof Player)
        {
            Player player = (Player) event.getEntity();
            FoodData oldStats = player.m_36324_();
            // Replace the player's food data with the extended one, carrying over the saved values.
            if (!(oldStats instanceof ImprovedFoodStats))
            {
                // The new object is built around this player so its cap can read the player's
                // FOOD_ATTRIBUTE value.
                ImprovedFoodStats newStats = new ImprovedFoodStats(player);
                CompoundTag foodnbt = new CompoundTag();
                // Writing the old data into a fresh tag and reading it back into the new object
                // carries the existing values across; the instanceof check above keeps a later
                // join from replacing the data twice.
                oldStats.m_38719_(foodnbt);
                newStats.m_38715_(foodnbt);

                try
                {
                    // If the reflective write fails, the stack trace is printed and the player
                    // keeps the old FoodData.
                    FOOD_STAT.set(player, newStats);
                } catch (IllegalArgumentException | IllegalAccessException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
