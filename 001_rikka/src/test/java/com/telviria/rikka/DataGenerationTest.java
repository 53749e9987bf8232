/*
 * Checks the mod's data in two ways: the first test runs the data start into a temporary folder
 * and reads the written JSON files back, and the second loads a new world and asks its recipe
 * manager and tags for entries the program ships. A missing file or recipe fails the test with an
 * exception rather than an assertion.
 */
package com.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telviria.rikka.blocks.DeferredMeteorBlocks;
import com.telviria.rikka.blocks.MeteorBlocks;
import com.telviria.rikka.generators.MeteorBlockTagGenerator;
import com.telviria.rikka.items.DeferredMeteorItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** FM12: the data start writes the mod's generated data, and a new world loads the data the program ships. */
class DataGenerationTest {
    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
    }

    /**
     * Paths are relative to the output folder; a missing file or a root that is not an object
     * throws.
     */
    private static JsonObject json(Path out, String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    /**
     * The values array as compact JSON text, so exact-match checks below also fix the order of the
     * entries.
     */
    private static String values(Path out, String tag) throws IOException {
        return json(out, tag).get("values").toString();
    }

    @Test
    void theDataStartWritesTagsRecipesLootTablesStatesAndModels(@TempDir Path out) throws IOException {
        // Writes into the JUnit temporary folder, which is removed after the test.
        Launcher.data(out);
        String pickaxe = values(out, "data/minecraft/tags/blocks/mineable/pickaxe.json");
        // Only containment is checked, so the tag may hold other blocks too; the block name is the
        // failure message.
        for (String block : List.of("meteorium_anvil", "vulcanium_anvil", "vitairite_irradiator")) assertTrue(pickaxe.contains("fallenmeteors:" + block), block);
        // Exact text: these three blocks in this order and nothing else.
        assertEquals("[\"fallenmeteors:vulcanium_block\",\"fallenmeteors:freezerium_block\",\"fallenmeteors:meteorium_block\"]",
                values(out, "data/fallenmeteors/tags/blocks/space_metals.json"));
        assertTrue(values(out, "data/fallenmeteors/tags/blocks/meteorite.json").contains("fallenmeteors:meteorite_block"));
        assertEquals("[\"fallenmeteors:meteorium_ingot\"]", values(out, "data/forge/tags/items/ingots/meteorium.json"));
        // All four freezerium pieces, in the order chestplate, boots, helmet, leggings.
        assertEquals("[\"fallenmeteors:freezerium_chestplate\",\"fallenmeteors:freezerium_boots\",\"fallenmeteors:freezerium_helmet\",\"fallenmeteors:freezerium_leggings\"]",
                values(out, "data/minecraft/tags/items/freeze_immune_wearables.json"));

        // Nine of anything in the meteorium ingot tag make one block.
        JsonObject block = json(out, "data/fallenmeteors/recipes/compressed_blocks/item_to_block_meteorium.json");
        assertEquals("minecraft:crafting_shaped", block.get("type").getAsString());
        assertEquals("[\"###\",\"###\",\"###\"]", block.get("pattern").toString());
        assertEquals("{\"#\":{\"tag\":\"forge:ingots/meteorium\"}}", block.get("key").toString());

        String selfDrop = json(out, "data/fallenmeteors/loot_tables/blocks/vitairite_irradiator.json").toString();
        // The irradiator drops itself, subject to surviving an explosion.
        assertTrue(selfDrop.contains("\"name\":\"fallenmeteors:vitairite_irradiator\"") && selfDrop.contains("minecraft:survives_explosion"), selfDrop);
        String meteorite = json(out, "data/fallenmeteors/loot_tables/blocks/meteorite_block.json").toString();
        // The meteorite block's table uses silk touch and fortune and can give raw meteorium.
        assertTrue(meteorite.contains("minecraft:silk_touch") && meteorite.contains("\"enchantment\":\"minecraft:fortune\"")
                && meteorite.contains("\"name\":\"fallenmeteors:raw_meteorium\""), meteorite);

        JsonObject variants = json(out, "assets/fallenmeteors/blockstates/vitairite_irradiator.json").getAsJsonObject("variants");
        // Four facings times lit true or false gives 8 variants.
        assertEquals(8, variants.size());
        // Facing east turns the lit model by 90 degrees.
        assertEquals("{\"model\":\"fallenmeteors:block/complex/vitairite_irradiator_on\",\"y\":90}", variants.get("facing=east,lit=true").toString());
        assertEquals("fallenmeteors:block/complex/anvil_base", json(out, "assets/fallenmeteors/models/block/complex/vulcanium_anvil.json").get("parent").getAsString());
        // This item model is built by Forge's bucket loader.
        assertEquals("forge:bucket", json(out, "assets/fallenmeteors/models/item/netherite_heat_container.json").get("loader").getAsString());
    }

    @Test
    void aNewWorldHoldsTheShippedRecipesAndTags() {
        RecipeManager recipes = Launcher.newWorld().m_7465_();
        // The recipe's result item must be the very item the registry holds.
        assertSame(DeferredMeteorItems.SUPER_HEATED_METEORIUM_INGOT.get(),
                recipes.m_44043_(new ResourceLocation("fallenmeteors", "vitairite_irradiator/super_heated_meteorium_ingot")).orElseThrow().m_8043_().m_41720_());
        // The id is used as it stands, under the minecraft namespace.
        assertTrue(recipes.m_44043_(new ResourceLocation("minecraft", "heated_meteoriumfrom_blasting_raw_meteorium")).isPresent());
        // Freezerite counts as meteorite, while the meteorium block on the next line does not.
        assertTrue(MeteorBlockTagGenerator.METEORITE.m_8110_(DeferredMeteorBlocks.FREEZERITE_BLOCK.get()));
        assertFalse(MeteorBlockTagGenerator.METEORITE.m_8110_(MeteorBlocks.METEORIUM_BLOCK));
        assertTrue(MeteorBlockTagGenerator.PICKAXE.m_8110_(DeferredMeteorBlocks.METEORIUM_ANVIL.get()));
        assertTrue(MeteorBlockTagGenerator.PICKAXE.m_8110_(Blocks.f_50080_)); // the game's own entries stay beside the mod's
    }
}
