// Plain stand-in for Minecraft's BlockLoot: the loot tables of blocks, and the check that every
// known block has one. Written from the mods' calls; not Minecraft's code.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private static final LootItemCondition.Builder HAS_SILK_TOUCH = LootItemCondition.of("minecraft:match_tool", silkTouch());
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    private static JsonObject silkTouch() {
        JsonObject levels = new JsonObject(), enchantment = new JsonObject(), predicate = new JsonObject(), fields = new JsonObject();
        levels.addProperty("min", 1);
        enchantment.addProperty("enchantment", "minecraft:silk_touch");
        enchantment.add("levels", levels);
        JsonArray enchantments = new JsonArray();
        enchantments.add(enchantment);
        predicate.add("enchantments", enchantments);
        fields.add("predicate", predicate);
        return fields;
    }

    /** Forge: adds the tables; the game's own are not in the stand-in */
    protected void addTables() {
    }

    /** Forge: the blocks that must each have a table */
    protected Iterable<Block> getKnownBlocks() {
        return List.of();
    }

    /** The id of a block's table: <ns>:blocks/<path>. */
    private static ResourceLocation tableId(Block block) {
        ResourceLocation id = block.getRegistryName();
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        addTables();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            LootTable.Builder builder = map.remove(id);
            if (builder == null) throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, block.getRegistryName()));
            consumer.accept(id, builder);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    /** add(block, factory) */
    protected void m_124175_(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(tableId(block), factory.apply(block));
    }

    /** dropSelf: the block drops itself if it survives an explosion */
    protected void m_124288_(Block block) {
        m_124175_(block, b -> LootTable.lootTable().withPool(m_124134_(b, LootPool.lootPool().setRolls(1).add(LootItem.m_79579_(b)))));
    }

    /** createSilkTouchDispatchTable: the block itself with silk touch, else the other entry */
    protected static LootTable.Builder m_124168_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(1).add(LootItem.m_79579_(block).m_6509_(HAS_SILK_TOUCH).m_7170_(otherwise)));
    }

    /** applyExplosionCondition: adds the survives-explosion condition */
    protected static <T> T m_124134_(ItemLike item, ConditionUserBuilder<T> builder) {
        return builder.m_6509_(LootItemCondition.of("minecraft:survives_explosion", new JsonObject()));
    }
}
