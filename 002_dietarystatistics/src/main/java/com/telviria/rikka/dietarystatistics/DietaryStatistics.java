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
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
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

/**
 * Mod entry point. It wires the listeners and the config, and swaps every joining player's food
 * data for ImprovedFoodStats.
 */
@Mod(DietaryStatistics.MODID)
public class DietaryStatistics {
    
    public static final String MODID = "dietarystatistics";
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.Keys.ATTRIBUTES, MODID);
    /**
     * Base value 20, allowed range 1 to Integer.MAX_VALUE. ImprovedFoodStats and OverlayRendering
     * read this attribute as the player's food cap.
     */
    public static final RegistryObject<Attribute> FOOD_ATTRIBUTE = ATTRIBUTES.register("maxfood", () -> new RangedAttribute("dietarystatistics.maxfood", 20, 1, Integer.MAX_VALUE).m_22084_(true));
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Looked up once when the class loads. It is the only way onEntityJoinWorld can swap in the
     * new food data.
     */
    private static final Field FOOD_STAT = ObfuscationReflectionHelper.findField(Player.class, "f_36097_");
    
    public DietaryStatistics() {
        // This instance is registered because onEntityJoinWorld lives here.
        MinecraftForge.EVENT_BUS.register(this);
    	MinecraftForge.EVENT_BUS.register(new FoodAttributeEvent());

    	IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.register(new FoodAttributeRegistryEvent());
        
    	ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ServerConfig.SPEC);
    	ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        // The deferred register must be on the mod bus, or FOOD_ATTRIBUTE.get() fails in
        // FoodAttributeRegistryEvent.
        ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());

        
        // Client-only listeners are registered here, so a dedicated server never loads the
        // rendering classes.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
        () -> {
        	FMLJavaModLoadingContext.get().getModEventBus().register(new OverlayRendering(Minecraft.m_91087_()));
        	FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        } );
        }
    
    public void setup(final FMLClientSetupEvent event) {
    	MinecraftForge.EVENT_BUS.register(new CancelFoodRendering());
    }

    
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Player) {
        	Player player = (Player) event.getEntity();
        	
    		FoodData oldStats = player.m_36324_();
            // The type check makes the swap happen once per player object. Later joins leave the
            // existing ImprovedFoodStats alone.
            if(!(oldStats instanceof ImprovedFoodStats)) {
            	// Replace the player's food data, carrying over the saved state
            	ImprovedFoodStats newStats = new ImprovedFoodStats(player);
            	CompoundTag foodnbt = new CompoundTag();
            	// The old data writes its state to a tag and the new data reads it back, so food
            	// and saturation survive the swap.
            	oldStats.m_38719_(foodnbt);
            	newStats.m_38715_(foodnbt);
            	try {
					FOOD_STAT.set(player, newStats);
				} catch (IllegalArgumentException | IllegalAccessException e) {
					e.printStackTrace();
				}
            }
    	}
    }
    
}
