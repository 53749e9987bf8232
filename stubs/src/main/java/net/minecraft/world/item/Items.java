// Plain stand-in for Minecraft's Items: the vanilla items the mods name, registered before any mod
// loads. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    // The vanilla tabs of the items below; a tab's label is its recipe folder. No run draws their icons.
    private static final CreativeModeTab BUILDING = tab("building_blocks"), FOOD = tab("food"), MATERIALS = tab("materials"),
            DECORATIONS = tab("decorations"), MISC = tab("misc"), COMBAT = tab("combat");

    /** AIR */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /** IRON_BLOCK */
    public static final Item f_41913_ = register("iron_block", new Item(new Item.Properties().m_41491_(BUILDING)));
    /** APPLE */
    public static final Item f_42410_ = register("apple", new Item(new Item.Properties().m_41491_(FOOD)));
    /** NETHERITE_INGOT */
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41491_(MATERIALS).m_41486_()));
    /** GOLDEN_APPLE */
    public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties().m_41491_(FOOD)));
    /** ENCHANTED_GOLDEN_APPLE */
    public static final Item f_42437_ = register("enchanted_golden_apple", new Item(new Item.Properties().m_41491_(FOOD)));
    /** Items of the game's and Forge's tags the mods name (the mods do not name the items). */
    public static final Item ANVIL = register("anvil", new Item(new Item.Properties().m_41491_(DECORATIONS)));
    public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties().m_41491_(MATERIALS)));
    public static final Item GOLD_BLOCK = register("gold_block", new Item(new Item.Properties().m_41491_(BUILDING)));
    /** DIRT (the mods do not name it) */
    public static final Item DIRT = register("dirt", new BlockItem(Blocks.DIRT, new Item.Properties().m_41491_(BUILDING)));
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().m_41491_(MISC).m_41487_(16)));
    /** LAVA_BUCKET: leaves its bucket when used up in crafting */
    public static final Item f_42448_ = register("lava_bucket", new Item(new Item.Properties().m_41491_(MISC).m_41487_(1).craftRemainder(BUCKET)));
    /** SNOWBALL */
    public static final Item f_42452_ = register("snowball", new Item(new Item.Properties().m_41491_(MISC).m_41487_(16)));
    /** LEATHER_BOOTS */
    public static final Item f_42463_ = register("leather_boots", new Item(new Item.Properties().m_41491_(COMBAT).m_41503_(65)));
    /** NETHERITE_CHESTPLATE */
    public static final Item f_42481_ = register("netherite_chestplate", new Item(new Item.Properties().m_41491_(COMBAT).m_41503_(592).m_41486_()));
    /** NETHERITE_BOOTS */
    public static final Item f_42483_ = register("netherite_boots", new Item(new Item.Properties().m_41491_(COMBAT).m_41503_(481).m_41486_()));
    /** NETHERITE_BLOCK */
    public static final Item f_42791_ = register("netherite_block", new Item(new Item.Properties().m_41491_(BUILDING).m_41486_()));

    private static CreativeModeTab tab(String label) {
        return new CreativeModeTab(label) {
            @Override
            public ItemStack m_6976_() {
                return ItemStack.f_41583_;
            }
        };
    }

    static Item register(String id, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    /** Loads the class, so the vanilla items are registered. */
    public static void bootstrap() {
    }
}
