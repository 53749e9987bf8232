/*
 * Item model builder whose location is fixed by RegistryHelper.create("models/item/complex/"), so
 * callers supply only the existing-file helper.
 */
package com.telviria.rikka.generators;

import com.telviria.library.main.RegistryHelper;

import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

public class MeteorItemBuilderGenerator extends ItemModelBuilder {
    public MeteorItemBuilderGenerator(ExistingFileHelper existingFileHelper) {
        super(RegistryHelper.create("models/item/complex/"), existingFileHelper);
    }
}
