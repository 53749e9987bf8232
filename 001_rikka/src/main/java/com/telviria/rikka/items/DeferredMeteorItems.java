/*
 * Declares every item of the mod as a static field, each queued in one Forge DeferredRegister
 * under the "fallenmeteors" namespace as a name plus a supplier that builds the item later. The
 * entries are foods, plain materials, heat containers, meteor summoners, block items that wrap
 * blocks from DeferredMeteorBlocks, tools built on MeteorTiers, and irradiator upgrades that pair
 * an AbstractIrradiatorTile.UpgradeType with a MeteorUpgradeTiers value. Nothing is constructed
 * when the class loads. The suppliers run only after ITEMS is attached to a mod event bus and the
 * item registry fires, and only then do the RegistryObject fields resolve. The immutable lists at
 * the end group the same RegistryObjects so other code can loop over each kind of item.
 */
package com.telviria.rikka.items;

import com.google.common.collect.ImmutableList;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.entities.AbstractMeteorEntity;
import com.telviria.rikka.items.food.MeteorFoodProperties;
import com.telviria.rikka.items.misc.AbstractHeatContainerItem;
import com.telviria.rikka.items.misc.GenericHeatContainer;
import com.telviria.rikka.items.misc.MeteorSummonerItem;
import com.telviria.rikka.items.misc.upgrade.UpgradeItem;
import com.telviria.rikka.items.tiers.MeteorTiers;
import com.telviria.rikka.items.tiers.MeteorUpgradeTiers;
import com.telviria.rikka.tile.AbstractIrradiatorTile;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeferredMeteorItems
{
    /**
     * This must stay the first static field. Static fields initialise in textual order, and every
     * register call below reads ITEMS, so declaring it later would make them hit a null. The
     * second argument is the namespace for every name registered here, so "freezerium_apple"
     * becomes fallenmeteors:freezerium_apple. Names must be lowercase resource paths, and each may
     * be registered only once on this register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "fallenmeteors");

    //Foods
    public static final RegistryObject<Item> FREEZERIUM_APPLE = ITEMS.register("freezerium_apple", () -> new Item(new Item.Properties().m_41487_(32).m_41486_().m_41497_(MeteorRarity.BEST).m_41491_(MeteorTabs.METEOR_ITEM_TAB).m_41489_(MeteorFoodProperties.FREEZERIUM_APPLE)));
    /**
     * The settings follow the plain apple, except that 16 is passed to m_41487_ instead of 32 and
     * LEGEND is passed instead of BEST. The braces after the constructor make this an anonymous
     * Item subclass so that one method can be overridden for this item alone.
     */
    public static final RegistryObject<Item> ENCHANTED_FREEZERIUM_APPLE = ITEMS.register("enchanted_freezerium_apple", () -> new Item(new Item.Properties().m_41487_(16).m_41486_().m_41497_(MeteorRarity.LEGEND).m_41491_(MeteorTabs.METEOR_ITEM_TAB).m_41489_(MeteorFoodProperties.ENCHANTED_FREEZERIUM_APPLE))
    {
        // This returns true for every stack and never reads pStack, so whatever the base Item
        // would decide for this query is replaced by a constant for all enchanted freezerium
        // apples.
        @Override
        public boolean m_5812_(ItemStack pStack)
        {
            return true;
        }
    });

    //Raw materials
    public static final RegistryObject<Item> RAW_METEORIUM = ITEMS.register("raw_meteorium", () -> new Item(new Item.Properties().m_41487_(18).m_41486_().m_41497_(MeteorRarity.AMAZING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    /**
     * The raw ores pass 9 to m_41487_, while raw and heated meteorium pass 18. The MeteorRarity
     * constant changes per material, and the same constant is reused for that material's heated
     * form, summoner and tools.
     */
    public static final RegistryObject<Item> RAW_FREEZERIUM = ITEMS.register("raw_freezerium", () -> new Item(new Item.Properties().m_41487_(9).m_41486_().m_41497_(MeteorRarity.BEST).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> RAW_VULCANIUM = ITEMS.register("raw_vulcanium", () -> new Item(new Item.Properties().m_41487_(9).m_41486_().m_41497_(MeteorRarity.ASTONISHING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> RAW_NEUTARITE = ITEMS.register("raw_neutarite", () -> new Item(new Item.Properties().m_41487_(9).m_41486_().m_41497_(MeteorRarity.GRAND).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> RAW_VITAIRITE = ITEMS.register("raw_vitairite", () -> new Item(new Item.Properties().m_41487_(9).m_41486_().m_41497_(MeteorRarity.LEGEND).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));

    /**
     * This is the only entry in the class that uses a vanilla Rarity constant instead of a
     * MeteorRarity one.
     */
    public static final RegistryObject<Item> HEATED_METEORIUM = ITEMS.register("heated_meteorium", () -> new Item(new Item.Properties().m_41487_(18).m_41486_().m_41497_(Rarity.UNCOMMON).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> HEATED_VULCANIUM = ITEMS.register("heated_vulcanium", () -> new Item(new Item.Properties().m_41487_(9).m_41486_().m_41497_(MeteorRarity.ASTONISHING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> HEATED_VITAIRITE = ITEMS.register("heated_vitairite", () -> new Item(new Item.Properties().m_41487_(9).m_41486_().m_41497_(MeteorRarity.LEGEND).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));


    /**
     * Heat containers are built from their ContainerType alone, and no Item.Properties are made
     * here. Whatever settings these items carry are decided inside the GenericHeatContainer
     * constructor from the type. HEAT_CONTAINERS below lists all four in this order.
     */
    public static final RegistryObject<Item> NETHERITE_HEAT_CONTAINER = ITEMS.register("netherite_heat_container", () -> new GenericHeatContainer(AbstractHeatContainerItem.ContainerType.NETHERITE));
    public static final RegistryObject<Item> METEORIUM_HEAT_CONTAINER = ITEMS.register("meteorium_heat_container", () -> new GenericHeatContainer(AbstractHeatContainerItem.ContainerType.METEORIUM));
    public static final RegistryObject<Item> FREEZERIUM_HEAT_CONTAINER = ITEMS.register("freezerium_heat_container", () -> new GenericHeatContainer(AbstractHeatContainerItem.ContainerType.FREEZERIUM));
    public static final RegistryObject<Item> NEUTARITE_HEAT_CONTAINER = ITEMS.register("neutarite_heat_container", () -> new GenericHeatContainer(AbstractHeatContainerItem.ContainerType.NEUTARITE));


    /**
     * The super and ultra heated entries pass 4 to m_41487_ for meteorium and 2 for vulcanium, the
     * smallest values in this class. Freezerium, neutarite and vitairite have no entries at these
     * stages.
     */
    public static final RegistryObject<Item> SUPER_HEATED_METEORIUM_INGOT = ITEMS.register("super_heated_meteorium_ingot", () -> new Item(new Item.Properties().m_41487_(4).m_41486_().m_41497_(MeteorRarity.AMAZING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> SUPER_HEATED_VULCANIUM_INGOT = ITEMS.register("super_heated_vulcanium_ingot", () -> new Item(new Item.Properties().m_41487_(2).m_41486_().m_41497_(MeteorRarity.ASTONISHING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> ULTRA_HEATED_METEORIUM_INGOT = ITEMS.register("ultra_heated_meteorium_ingot", () -> new Item(new Item.Properties().m_41487_(4).m_41486_().m_41497_(MeteorRarity.AMAZING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> ULTRA_HEATED_VULCANIUM_INGOT = ITEMS.register("ultra_heated_vulcanium_ingot", () -> new Item(new Item.Properties().m_41487_(2).m_41486_().m_41497_(MeteorRarity.ASTONISHING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> SUPER_HEATED_METEORIUM = ITEMS.register("super_heated_meteorium", () -> new Item(new Item.Properties().m_41487_(4).m_41486_().m_41497_(MeteorRarity.AMAZING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> SUPER_HEATED_VULCANIUM = ITEMS.register("super_heated_vulcanium", () -> new Item(new Item.Properties().m_41487_(2).m_41486_().m_41497_(MeteorRarity.ASTONISHING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> ULTRA_HEATED_METEORIUM = ITEMS.register("ultra_heated_meteorium", () -> new Item(new Item.Properties().m_41487_(4).m_41486_().m_41497_(MeteorRarity.AMAZING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));
    public static final RegistryObject<Item> ULTRA_HEATED_VULCANIUM = ITEMS.register("ultra_heated_vulcanium", () -> new Item(new Item.Properties().m_41487_(2).m_41486_().m_41497_(MeteorRarity.ASTONISHING).m_41491_(MeteorTabs.METEOR_ITEM_TAB)));


    //Misc
    public static final RegistryObject<Item> METEORIUM_METEOR_SUMMONER = ITEMS.register("meteorium_meteor_summoner", () -> new MeteorSummonerItem(new Item.Properties().m_41487_(16).m_41486_().m_41497_(MeteorRarity.AMAZING).m_41491_(MeteorTabs.METEOR_ITEM_TAB), AbstractMeteorEntity.MeteorTypes.METEORIUM));
    /**
     * Each summoner takes a full Properties builder plus the AbstractMeteorEntity.MeteorTypes
     * value it is bound to, and each of the three types appears exactly once. A new summoner needs
     * a new MeteorTypes value, and it should be added to SIMPLE_ITEMS if it is to be treated like
     * the others.
     */
    public static final RegistryObject<Item> FREEZERIUM_METEOR_SUMMONER = ITEMS.register("freezerium_meteor_summoner", () -> new MeteorSummonerItem(new Item.Properties().m_41487_(16).m_41486_().m_41497_(MeteorRarity.BEST).m_41491_(MeteorTabs.METEOR_ITEM_TAB), AbstractMeteorEntity.MeteorTypes.FREEZERIUM));
    public static final RegistryObject<Item> VULCANIUM_METEOR_SUMMONER = ITEMS.register("vulcanium_meteor_summoner", () -> new MeteorSummonerItem(new Item.Properties().m_41487_(16).m_41486_().m_41497_(MeteorRarity.ASTONISHING).m_41491_(MeteorTabs.METEOR_ITEM_TAB), AbstractMeteorEntity.MeteorTypes.VULCANIUM));

    //Blocks
    public static final RegistryObject<Item> METEORITE_BLOCK = ITEMS.register("meteorite_block", () -> new BlockItem(DeferredMeteorBlocks.METEORITE_BLOCK.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB)));
    /**
     * The block lookup sits inside the supplier on purpose. A RegistryObject's get() works only
     * once its registry has been filled, and Forge fills blocks before items, so calling get() at
     * class load would throw instead of returning the block.
     */
    public static final RegistryObject<Item> FREEZERITE_BLOCK = ITEMS.register("freezerite_block", () -> new BlockItem(DeferredMeteorBlocks.FREEZERITE_BLOCK.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB)));
    public static final RegistryObject<Item> VULCANITE_BLOCK = ITEMS.register("vulcanite_block", () -> new BlockItem(DeferredMeteorBlocks.VULCANITE_BLOCK.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB)));
    /**
     * The field name and the registry name differ. This field is registered as raw_neutarite_block
     * and wraps RAW_NEUTARITE_BLOCK, so models, recipes and lookups by id must use
     * raw_neutarite_block.
     */
    public static final RegistryObject<Item> NEUTARITE_BLOCK = ITEMS.register("raw_neutarite_block", () -> new BlockItem(DeferredMeteorBlocks.RAW_NEUTARITE_BLOCK.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB)));
    /**
     * Like the neutarite entry, this field is registered as raw_vitairite_block and wraps
     * RAW_VITAIRITE_BLOCK.
     */
    public static final RegistryObject<Item> VITAIRITE_BLOCK = ITEMS.register("raw_vitairite_block", () -> new BlockItem(DeferredMeteorBlocks.RAW_VITAIRITE_BLOCK.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB)));
    
    
    /**
     * The workstation block items also pass GRAND to m_41497_, while the material blocks above
     * make no such call and put only m_41486_ and the block tab on their builders.
     */
    public static final RegistryObject<Item> SMITHING_STATION_BLOCK = ITEMS.register("smithing_station", () -> new BlockItem(DeferredMeteorBlocks.SMITHING_STATION_BLOCK.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB).m_41497_(MeteorRarity.GRAND)));
    public static final RegistryObject<Item> CONSTRUCTION_WORKBENCH_BLOCK = ITEMS.register("construction_workbench", () -> new BlockItem(DeferredMeteorBlocks.CONSTRUCTION_WORKBENCH_BLOCK.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB).m_41497_(MeteorRarity.GRAND)));

    /**
     * Each anvil item wraps the matching anvil block field of DeferredMeteorBlocks. These items
     * share the block tab and GRAND with the workstations.
     */
    public static final RegistryObject<Item> METEORIUM_ANVIL = ITEMS.register("meteorium_anvil", () -> new BlockItem(DeferredMeteorBlocks.METEORIUM_ANVIL.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB).m_41497_(MeteorRarity.GRAND)));
    public static final RegistryObject<Item> VULCANIUM_ANVIL = ITEMS.register("vulcanium_anvil", () -> new BlockItem(DeferredMeteorBlocks.VULCANIUM_ANVIL.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB).m_41497_(MeteorRarity.GRAND)));
    public static final RegistryObject<Item> VITAIRITE_IRRADIATOR = ITEMS.register("vitairite_irradiator", () -> new BlockItem(DeferredMeteorBlocks.VITAIRITE_IRRADIATOR.get(),  new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_BLOCK_TAB).m_41497_(MeteorRarity.GRAND)));
    
    
    //Tools
    
    public static final RegistryObject<Item> METEORIUM_SHOVEL = ITEMS.register("meteorium_shovel", () -> new ShovelItem(MeteorTiers.METEORIUM, 1.5F, -2.1F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.AMAZING)));
    /**
     * HoeItem takes an int damage modifier, while the shovel and axe take floats. Vanilla adds the
     * tier's attack damage bonus to -5, and the 0.0F speed modifier leaves the player's base 4.0
     * attacks per second unchanged.
     */
    public static final RegistryObject<Item> METEORIUM_HOE = ITEMS.register("meteorium_hoe", () -> new HoeItem(MeteorTiers.METEORIUM, -5, 0.0F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.AMAZING)));
    /**
     * Vanilla adds the speed modifier to the player's base 4.0, so -2.0 gives 2.0 attacks per
     * second, and the shovel's -2.1 gives 1.9. Damage is 3.0 plus the METEORIUM tier's bonus.
     */
    public static final RegistryObject<Item> METEORIUM_AXE = ITEMS.register("meteorium_axe", () -> new AxeItem(MeteorTiers.METEORIUM, 3.0F, -2.0F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.AMAZING)));
    
    /**
     * The freezerium tools use the same modifiers as the meteorium set, and only the tier and
     * rarity change. Differences in damage bonus, mining speed and durability between the sets
     * therefore come entirely from MeteorTiers.FREEZERIUM.
     */
    public static final RegistryObject<Item> FREEZERIUM_SHOVEL = ITEMS.register("freezerium_shovel", () -> new ShovelItem(MeteorTiers.FREEZERIUM, 1.5F, -2.1F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.BEST)));
    public static final RegistryObject<Item> FREEZERIUM_HOE = ITEMS.register("freezerium_hoe", () -> new HoeItem(MeteorTiers.FREEZERIUM, -5, 0.0F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.BEST)));
    public static final RegistryObject<Item> FREEZERIUM_AXE = ITEMS.register("freezerium_axe", () -> new AxeItem(MeteorTiers.FREEZERIUM, 3.0F, -2.0F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.BEST)));

    /**
     * The vulcanium set repeats the pattern with MeteorTiers.VULCANIUM and ASTONISHING, which
     * matches the raw, heated and summoner vulcanium entries.
     */
    public static final RegistryObject<Item> VULCANIUM_SHOVEL = ITEMS.register("vulcanium_shovel", () -> new ShovelItem(MeteorTiers.VULCANIUM, 1.5F, -2.1F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.ASTONISHING)));
    public static final RegistryObject<Item> VULCANIUM_HOE = ITEMS.register("vulcanium_hoe", () -> new HoeItem(MeteorTiers.VULCANIUM, -5, 0.0F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.ASTONISHING)));
    public static final RegistryObject<Item> VULCANIUM_AXE = ITEMS.register("vulcanium_axe", () -> new AxeItem(MeteorTiers.VULCANIUM, 3.0F, -2.0F, new Item.Properties().m_41486_().m_41491_(MeteorTabs.METEOR_TOOL_TAB).m_41497_(MeteorRarity.ASTONISHING)));
    
    /**
     * Each upgrade pairs a kind from AbstractIrradiatorTile.UpgradeType with a material tier, and
     * no Properties are passed here. The speed line covers five tiers: DIAMOND, NETHERITE,
     * METEORIUM, VULCANIUM and NEUTARITE.
     */
    public static final RegistryObject<Item> IRRADIATOR_DIAMOND_SPEED_UPGRADE = ITEMS.register("irradiator_diamond_speed_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.SPEED, MeteorUpgradeTiers.DIAMOND));
    public static final RegistryObject<Item> IRRADIATOR_NETHERITE_SPEED_UPGRADE = ITEMS.register("irradiator_netherite_speed_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.SPEED, MeteorUpgradeTiers.NETHERITE));
    
    public static final RegistryObject<Item> IRRADIATOR_METEORIUM_SPEED_UPGRADE = ITEMS.register("irradiator_meteorium_speed_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.SPEED, MeteorUpgradeTiers.METEORIUM));
    public static final RegistryObject<Item> IRRADIATOR_VULCANIUM_SPEED_UPGRADE = ITEMS.register("irradiator_vulcanium_speed_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.SPEED, MeteorUpgradeTiers.VULCANIUM));
    public static final RegistryObject<Item> IRRADIATOR_NEUTARITE_SPEED_UPGRADE = ITEMS.register("irradiator_neutarite_speed_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.SPEED, MeteorUpgradeTiers.NEUTARITE));
    
    /**
     * The entries whose names say blasting pass UpgradeType.OUTPUT, so the type, not the item
     * name, decides what the irradiator does with them. They use the same five tiers as the speed
     * upgrades.
     */
    public static final RegistryObject<Item> IRRADIATOR_DIAMOND_BLASTING_UPGRADE = ITEMS.register("irradiator_diamond_blasting_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.OUTPUT, MeteorUpgradeTiers.DIAMOND));
    public static final RegistryObject<Item> IRRADIATOR_NETHERITE_BLASTING_UPGRADE = ITEMS.register("irradiator_netherite_blasting_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.OUTPUT, MeteorUpgradeTiers.NETHERITE));

    public static final RegistryObject<Item> IRRADIATOR_METEORIUM_BLASTING_UPGRADE = ITEMS.register("irradiator_meteorium_blasting_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.OUTPUT, MeteorUpgradeTiers.METEORIUM));
    public static final RegistryObject<Item> IRRADIATOR_VULCANIUM_BLASTING_UPGRADE = ITEMS.register("irradiator_vulcanium_blasting_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.OUTPUT, MeteorUpgradeTiers.VULCANIUM));
    public static final RegistryObject<Item> IRRADIATOR_NEUTARITE_BLASTING_UPGRADE = ITEMS.register("irradiator_neutarite_blasting_upgrade", () -> new UpgradeItem(AbstractIrradiatorTile.UpgradeType.OUTPUT, MeteorUpgradeTiers.NEUTARITE));


    /**
     * These lists hold the RegistryObjects, not the items, so building them at class load is fine,
     * but get() on an element works only after registration. They come after the fields they name
     * because static initialisers run top to bottom and ImmutableList.of throws on null elements.
     */
    public static final ImmutableList<RegistryObject<Item>> HEAT_CONTAINERS = ImmutableList.of(NETHERITE_HEAT_CONTAINER, METEORIUM_HEAT_CONTAINER, FREEZERIUM_HEAT_CONTAINER, NEUTARITE_HEAT_CONTAINER);
    /**
     * Besides the raw, heated, and super and ultra heated materials, this list holds the three
     * meteor summoners. The foods, heat containers, block items, tools and upgrades are not in it,
     * so a new plain item must be added here by hand to be looped over with the others.
     */
    public static final ImmutableList<RegistryObject<Item>> SIMPLE_ITEMS = ImmutableList.of(RAW_METEORIUM, RAW_FREEZERIUM,RAW_VULCANIUM,RAW_NEUTARITE, RAW_VITAIRITE, HEATED_METEORIUM, HEATED_VULCANIUM, HEATED_VITAIRITE,SUPER_HEATED_METEORIUM_INGOT,SUPER_HEATED_VULCANIUM_INGOT ,ULTRA_HEATED_METEORIUM_INGOT,ULTRA_HEATED_VULCANIUM_INGOT ,SUPER_HEATED_METEORIUM,SUPER_HEATED_VULCANIUM ,ULTRA_HEATED_METEORIUM,ULTRA_HEATED_VULCANIUM, METEORIUM_METEOR_SUMMONER, FREEZERIUM_METEOR_SUMMONER, VULCANIUM_METEOR_SUMMONER);
    public static final ImmutableList<RegistryObject<Item>> SIMPLE_FOODS = ImmutableList.of(FREEZERIUM_APPLE, ENCHANTED_FREEZERIUM_APPLE);
    /**
     * SWORDS and PICKAXES are empty, so any loop over them does nothing. A new sword or pickaxe
     * has to be registered above and listed here to be included.
     */
    public static final ImmutableList<RegistryObject<Item>> SWORDS = ImmutableList.of();
    public static final ImmutableList<RegistryObject<Item>> PICKAXES = ImmutableList.of();
    /**
     * Each tool list is ordered meteorium, freezerium, vulcanium, in the same order as the
     * registrations above, so index 0 is always the meteorium tool.
     */
    public static final ImmutableList<RegistryObject<Item>> SHOVELS = ImmutableList.of(METEORIUM_SHOVEL, FREEZERIUM_SHOVEL, VULCANIUM_SHOVEL);
    public static final ImmutableList<RegistryObject<Item>> HOES = ImmutableList.of(METEORIUM_HOE, FREEZERIUM_HOE, VULCANIUM_HOE);
    public static final ImmutableList<RegistryObject<Item>> AXES = ImmutableList.of(METEORIUM_AXE, FREEZERIUM_AXE, VULCANIUM_AXE);
}
