/*
 * Registers the mod's data providers when the data-gathering event fires on the mod bus.
 * Server-side tag, recipe and loot table providers are added only when server output is requested.
 * Block model, block state and item model providers are added only when client output is
 * requested.
 */
package com.telviria.rikka.generators;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

@Mod.EventBusSubscriber(modid = "fallenmeteors", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DataEventGenerator {

    private DataEventGenerator()
    {}


    @SubscribeEvent
    public static void gatherData(GatherDataEvent evt) {
        DataGenerator generator = evt.getGenerator();
        ExistingFileHelper helper = evt.getExistingFileHelper();

        // Server Data:
        if (evt.includeServer()) {
            // The block tag provider is kept in a local because the item tag provider takes it as
            // a constructor argument, so it must be created first.
            BlockTagsProvider blocktags = new MeteorBlockTagGenerator(generator, helper);

            generator.m_123914_(blocktags);
            generator.m_123914_(new MeteorItemTagGenerator(generator, blocktags, helper));

            generator.m_123914_(new CraftingGenerator(generator));

            generator.m_123914_(new MeteorLootTableGenerator(generator));
        }

        // Client Assets:
        if (evt.includeClient()) {
            // Models:
            generator.m_123914_(new MeteorBlockModelGenerator(generator, helper));
            generator.m_123914_(new MeteorBlockStateProvider(generator, helper));
            generator.m_123914_(new MeteorItemModelGenerator(generator, helper));
        }

    }


}
