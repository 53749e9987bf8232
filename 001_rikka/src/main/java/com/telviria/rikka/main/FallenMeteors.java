/*
 * Boots the mod. Its constructor hands seven deferred registers to the mod event bus, puts one
 * recipe type straight into a vanilla registry, and hooks the setup listeners. Common setup
 * registers fuels, and client setup binds menu screens and entity renderers. The nested
 * RegistryEvents class registers more content through plain registry events: five blocks, an
 * effect, three entity types, golem attributes and items. The block items reach their blocks
 * through MeteorBlocks fields and reuse the block names. So content comes from two routes at once,
 * deferred registers and direct registry events.
 */
package com.telviria.rikka.main;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.block.entity.DeferredMeteorBlockEntities;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.blocks.MeteorBlocks;
import com.telviria.rikka.effects.DeferredMeteorEffects;
import com.telviria.rikka.effects.FrostbiteEffect;
import com.telviria.rikka.entities.DeferredMeteorEntities;
import com.telviria.rikka.entities.FreezeriumBall;
import com.telviria.rikka.entities.FreezeriumGolem;
import com.telviria.rikka.entities.MeteorEntities;
import com.telviria.rikka.entities.MeteoriumMeteorEntity;
import com.telviria.rikka.items.DeferredMeteorFuel;
import com.telviria.rikka.items.DeferredMeteorItems;
import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;
import com.telviria.rikka.items.armor.FreezeriumArmorItem;
import com.telviria.rikka.items.armor.MeteoriumArmorItem;
import com.telviria.rikka.items.armor.VulcaniumArmorItem;
import com.telviria.rikka.items.misc.FreezeriumIngotItem;
import com.telviria.rikka.items.misc.MeteorIngotItem;
import com.telviria.rikka.items.misc.NeutariteCrystalItem;
import com.telviria.rikka.items.misc.VitairiteCrystalItem;
import com.telviria.rikka.items.misc.VulcaniumIngotItem;
import com.telviria.rikka.items.tools.FreezeriumPickaxeItem;
import com.telviria.rikka.items.tools.FreezeriumSwordItem;
import com.telviria.rikka.items.tools.MeteoriumPickaxeItem;
import com.telviria.rikka.items.tools.MeteoriumSwordItem;
import com.telviria.rikka.items.tools.VulcaniumPickaxeItem;
import com.telviria.rikka.items.tools.VulcaniumSwordItem;
import com.telviria.rikka.menu.DeferredMeteorMenu;
import com.telviria.rikka.recipes.DeferredMeteorRecipes;
import com.telviria.rikka.recipes.SmithingStationRecipe;
import com.telviria.rikka.renderers.RenderNull;
import com.telviria.rikka.screens.GenericAnvilScreen;
import com.telviria.rikka.screens.NewConstructionWorkbenchScreen;
import com.telviria.rikka.screens.SmithingStationScreen;
import com.telviria.rikka.screens.VitairiteIrradiatorScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.SnowGolemRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MeteorConstants.MODID)
public class FallenMeteors {
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Runs once when the mod loader builds the mod instance, which is before any registry event
     * fires. Each deferred register must therefore join the mod bus here, or its entries would
     * never be registered.
     */
    public FallenMeteors() {

        DeferredMeteorItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        DeferredMeteorBlocks.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        DeferredMeteorMenu.MENUS.register(FMLJavaModLoadingContext.get().getModEventBus());
        DeferredMeteorBlockEntities.TILE.register(FMLJavaModLoadingContext.get().getModEventBus());
        DeferredMeteorEffects.EFFECT.register(FMLJavaModLoadingContext.get().getModEventBus());
        DeferredMeteorEntities.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        DeferredMeteorRecipes.RECIPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        // Unlike the deferred entries above, this recipe type goes into the registry right away
        // with SmithingStationRecipe.RESOURCE_LOCATION as its key.
        // DeferredMeteorRecipes.SMITHING_STATION_RECIPE_TYPE must already be built when this class
        // loads.
        Registry.m_122965_(Registry.f_122864_,SmithingStationRecipe.RESOURCE_LOCATION, DeferredMeteorRecipes.SMITHING_STATION_RECIPE_TYPE);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::client);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
        // Subscribes this instance to the game bus, not the mod bus, so instance methods marked
        // @SubscribeEvent, such as onServerStarting, receive server events.
        MinecraftForge.EVENT_BUS.register(this);

    }
    private void setup(final FMLCommonSetupEvent event){
        // Fuels are registered in common setup, after all registries are filled, so the items they
        // name already exist.
        DeferredMeteorFuel.registerFuels();
    }
    private void client(final FMLClientSetupEvent event){
        // Client setup runs in parallel with other mods, and enqueueWork moves these registrations
        // onto the main thread. The .get() calls on deferred entries would throw if their
        // registration had not already happened, which it has by setup time.
        event.enqueueWork(()->{
            MenuScreens.m_96206_(DeferredMeteorMenu.MENU_CONSTRUCTION_WORKBENCH.get(), (menu, inventory, title) -> {
                return new NewConstructionWorkbenchScreen(menu, inventory, title);
            });
            MenuScreens.m_96206_(DeferredMeteorMenu.MENU_SMITHING_STATION.get(), (menu, inventory, title) -> new SmithingStationScreen(menu, inventory, title));
            // The meteorium and vulcanium anvil menus share GenericAnvilScreen; the two menu types
            // stay distinct and only the screen class is reused.
            MenuScreens.m_96206_(DeferredMeteorMenu.MENU_METEORIUM_ANVIL.get(), (menu, inventory, title) -> new GenericAnvilScreen(menu, inventory, title));
            MenuScreens.m_96206_(DeferredMeteorMenu.MENU_VULCANIUM_ANVIL.get(), (menu, inventory, title) -> new GenericAnvilScreen(menu, inventory, title));
            MenuScreens.m_96206_(DeferredMeteorMenu.MENU_VITAIRITE_IRRADIATOR.get(), (menu, inventory, title) -> new VitairiteIrradiatorScreen(menu, inventory, title));
            // All three meteor entities use RenderNull, while the summoner and the freezerium ball
            // are drawn with ThrownItemRenderer. The meteorium meteor and the golem and ball come
            // from MeteorEntities fields, not deferred suppliers, so those fields must hold the
            // registered types by this point.
            EntityRenderers.m_174036_(MeteorEntities.METEORIUM_METEOR, RenderNull::new);
            EntityRenderers.m_174036_(DeferredMeteorEntities.FREEZERIUM_METEOR.get(), RenderNull::new);
            EntityRenderers.m_174036_(DeferredMeteorEntities.VULCANIUM_METEOR.get(), RenderNull::new);
            EntityRenderers.m_174036_(DeferredMeteorEntities.METEOR_SUMMONER.get(), ThrownItemRenderer::new);
            EntityRenderers.m_174036_(MeteorEntities.FREEZERIUM_GOLEM, SnowGolemRenderer::new);
            EntityRenderers.m_174036_(MeteorEntities.FREEZERIUM_BALL, ThrownItemRenderer::new);
        });
    }

    private void enqueueIMC(final InterModEnqueueEvent event) {

    }


    private void processIMC(final InterModProcessEvent event) {

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {


    }


    /**
     * Static methods here are subscribed to the mod bus by annotation, without an instance. Each
     * registry event fires once per registry type, and blocks come before items.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {

        @SubscribeEvent
        public static void onMenuRegistry(final RegistryEvent.Register<MenuType<?>> e) {


        }

        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> e) {

            // Block registry names go through RegistryHelper.create. Each must match the name
            // given to its BlockItem in registerItems. The shared names do not clash because blocks
            // and items live in separate registries.
            e.getRegistry().register(new Block(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76365_).m_60999_().m_60913_(60, 15000).m_60918_(SoundType.f_56725_)).setRegistryName(RegistryHelper.create("meteorium_block")));
            // Freezerium is the only block with the extra m_60911_(1.09f) call. Vulcanium shares
            // its numbers but uses different material, colour and sound constants.
            e.getRegistry().register(new Block(BlockBehaviour.Properties.m_60944_(Material.f_164531_, MaterialColor.f_76421_).m_60999_().m_60911_(1.09f).m_60913_(90, 21000).m_60918_(SoundType.f_56744_)).setRegistryName(RegistryHelper.create("freezerium_block")));
            e.getRegistry().register(new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76364_).m_60999_().m_60913_(90, 21000).m_60918_(SoundType.f_154654_)).setRegistryName(RegistryHelper.create("vulcanium_block")));

            // Neutarite and vitairite share all builder arguments except the colour constant.
            e.getRegistry().register(new Block(BlockBehaviour.Properties.m_60944_(Material.f_164531_, MaterialColor.f_76365_).m_60999_().m_60913_(125, 30000).m_60918_(SoundType.f_154654_)).setRegistryName(RegistryHelper.create("neutarite_block")));
            e.getRegistry().register(new Block(BlockBehaviour.Properties.m_60944_(Material.f_164531_, MaterialColor.f_76413_).m_60999_().m_60913_(125, 30000).m_60918_(SoundType.f_154654_)).setRegistryName(RegistryHelper.create("vitairite_block")));

        }


        @SubscribeEvent
        public static void onEffectsRegistry(final RegistryEvent.Register<MobEffect> e) {

            // No name is set here, so FrostbiteEffect must give itself a registry name, since the
            // registry refuses entries without one.
            e.getRegistry().register(new FrostbiteEffect());
        }



        @SubscribeEvent
        public static void onEntityRegistry(RegistryEvent.Register<EntityType<?>> reg) {

            // The string passed to m_20712_ matches the path of each registry name under
            // MeteorConstants.MODID. Only the meteorium meteor uses Forge's setTrackingRange; the
            // other two call m_20702_ instead.
            reg.getRegistry().register(EntityType.Builder.m_20704_(MeteoriumMeteorEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).setTrackingRange(128).m_20712_("meteorium_meteor").setRegistryName(new ResourceLocation(MeteorConstants.MODID, "meteorium_meteor")));
            reg.getRegistry().register(EntityType.Builder.m_20704_(FreezeriumGolem::new, MobCategory.MISC).m_20699_(0.7F, 1.9F).m_20702_(8).m_20712_("freezerium_golem").setRegistryName(new ResourceLocation(MeteorConstants.MODID, "freezerium_golem")));
            // The explicit <FreezeriumBall> type argument fixes the builder's entity type for the
            // constructor reference, so the built EntityType is typed to FreezeriumBall.
            reg.getRegistry().register(EntityType.Builder.<FreezeriumBall>m_20704_(FreezeriumBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10).m_20712_("freezerium_ball").setRegistryName(new ResourceLocation(MeteorConstants.MODID, "freezerium_ball")));

        }

        @SubscribeEvent
        public static void onEntityAttributes(final EntityAttributeCreationEvent e) {
            // The golem is the only entity given an attribute set here; the meteor and ball types
            // get none.
            e.put(MeteorEntities.FREEZERIUM_GOLEM, FreezeriumGolem.createAttributes().m_22265_());

        }


        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> e) {
            // These items set no registry name at this call, so each item class must name itself
            // in its constructor.
            e.getRegistry().register(new MeteorIngotItem());
            e.getRegistry().register(new FreezeriumIngotItem());
            e.getRegistry().register(new VulcaniumIngotItem());
            e.getRegistry().register(new NeutariteCrystalItem());
            e.getRegistry().register(new VitairiteCrystalItem());
            e.getRegistry().register(new MeteoriumSwordItem());
            e.getRegistry().register(new FreezeriumSwordItem());
            e.getRegistry().register(new VulcaniumSwordItem());
            e.getRegistry().register(new MeteoriumPickaxeItem());
            e.getRegistry().register(new FreezeriumPickaxeItem());
            e.getRegistry().register(new VulcaniumPickaxeItem());
            // EquipmentSlot.values() includes the two hand slots, which the type check skips,
            // leaving the four armor slots. Each of the three loops below therefore registers four
            // pieces, twelve in all, named as material prefix plus
            // RegistryHelper.getArmorSlotName(slot).
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if (slot.m_20743_() != EquipmentSlot.Type.HAND) {
                    e.getRegistry().register(new MeteoriumArmorItem(slot).setRegistryName(RegistryHelper.create("meteorium_" + RegistryHelper.getArmorSlotName(slot))));
                }
            }
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if (slot.m_20743_() != EquipmentSlot.Type.HAND) {
                    e.getRegistry().register(new FreezeriumArmorItem(slot).setRegistryName(RegistryHelper.create("freezerium_" + RegistryHelper.getArmorSlotName(slot))));
                }
            }
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if (slot.m_20743_() != EquipmentSlot.Type.HAND) {
                    e.getRegistry().register(new VulcaniumArmorItem(slot).setRegistryName(RegistryHelper.create("vulcanium_" + RegistryHelper.getArmorSlotName(slot))));
                }
            }

            // Each BlockItem wraps a block from MeteorBlocks and reuses that block's registry
            // name. The same builder methods are called on every block item, though not in the same
            // call order.
            e.getRegistry().register(new BlockItem(MeteorBlocks.METEORIUM_BLOCK, new Item.Properties().m_41497_(MeteorRarity.AMAZING).m_41487_(9).m_41491_(MeteorTabs.METEOR_BLOCK_TAB).m_41486_()).setRegistryName(RegistryHelper.create("meteorium_block")));
            e.getRegistry().register(new BlockItem(MeteorBlocks.FREEZERIUM_BLOCK, new Item.Properties().m_41497_(MeteorRarity.BEST).m_41487_(9).m_41491_(MeteorTabs.METEOR_BLOCK_TAB).m_41486_()).setRegistryName(RegistryHelper.create("freezerium_block")));
            e.getRegistry().register(new BlockItem(MeteorBlocks.VULCANIUM_BLOCK, new Item.Properties().m_41497_(MeteorRarity.ASTONISHING).m_41486_().m_41487_(9).m_41491_(MeteorTabs.METEOR_BLOCK_TAB)).setRegistryName(RegistryHelper.create("vulcanium_block")));

            // Neutarite and vitairite pass 3 to m_41487_, while the three metal blocks above pass
            // 9.
            e.getRegistry().register(new BlockItem(MeteorBlocks.NEUTARITE_BLOCK, new Item.Properties().m_41497_(MeteorRarity.GRAND).m_41486_().m_41487_(3).m_41491_(MeteorTabs.METEOR_BLOCK_TAB)).setRegistryName(RegistryHelper.create("neutarite_block")));
            e.getRegistry().register(new BlockItem(MeteorBlocks.VITAIRITE_BLOCK, new Item.Properties().m_41497_(MeteorRarity.LEGEND).m_41486_().m_41487_(3).m_41491_(MeteorTabs.METEOR_BLOCK_TAB)).setRegistryName(RegistryHelper.create("vitairite_block")));


        }


    }


}
