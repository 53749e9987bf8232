// Plain stand-in for Minecraft's LootTableProvider: builds the tables of each source and writes
// data/<ns>/loot_tables/<path>.json. Written from the mods' calls; not Minecraft's code.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    protected final DataGenerator generator;

    public LootTableProvider(DataGenerator generator) {
        this.generator = generator;
    }

    /** Forge: the table sources and the kind of their tables; the game's own are not in the stand-in */
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
        return List.of();
    }

    /** Forge: checks the built tables; problems fail the run */
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationTracker) {
    }

    @Override
    public void m_6865_(HashCache cache) throws IOException {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet> source : getTables()) {
            source.getFirst().get().accept((id, builder) -> {
                if (tables.put(id, builder.setParamSet(source.getSecond()).build()) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        ValidationContext context = new ValidationContext();
        validate(tables, context);
        if (!context.problems().isEmpty()) throw new IllegalStateException("Failed to validate loot tables: " + context.problems());
        for (Map.Entry<ResourceLocation, LootTable> e : tables.entrySet()) {
            ResourceLocation id = e.getKey();
            DataProvider.save(cache, e.getValue().toJson(), generator.getOutputFolder().resolve("data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json"));
        }
    }
}
