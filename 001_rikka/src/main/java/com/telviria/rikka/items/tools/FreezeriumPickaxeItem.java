/*
 * Pickaxe item on the FREEZERIUM tier. Its only mining change is in m_8102_, which triples
 * whatever PickaxeItem returns for block states tagged SPACE_METALS, obsidian or METEORITE, and
 * passes the base value through for everything else.
 */
package com.telviria.rikka.items.tools;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.generators.MeteorBlockTagGenerator;
import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;
import com.telviria.rikka.items.tiers.MeteorTiers;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;

public class FreezeriumPickaxeItem extends PickaxeItem {

    public FreezeriumPickaxeItem() {
        super(MeteorTiers.FREEZERIUM, 1, -1.9f,
                new Properties()
                        .m_41486_()
                        .m_41491_(MeteorTabs.METEOR_TOOL_TAB)
                        .m_41497_(MeteorRarity.BEST));
        setRegistryName(RegistryHelper.create("freezerium_pickaxe"));
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // One matching tag is enough, and matching several still triples only once. For example,
        // if the base returns 27, a tagged block gets 81.
        if (state.m_60620_(MeteorBlockTagGenerator.SPACE_METALS) || state.m_60620_(Tags.Blocks.OBSIDIAN) || state.m_60620_(MeteorBlockTagGenerator.METEORITE))
            return super.m_8102_(stack, state) * 3f;
        else
            return super.m_8102_(stack, state);
    }

}
