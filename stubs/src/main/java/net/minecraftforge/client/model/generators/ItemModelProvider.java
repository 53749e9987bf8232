// Plain stand-in for Forge's ItemModelProvider (models under item/), written from the mods' calls;
// not Forge's code.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        super(generator, modid, "item", ItemModelBuilder::new, existingFileHelper);
    }
}
