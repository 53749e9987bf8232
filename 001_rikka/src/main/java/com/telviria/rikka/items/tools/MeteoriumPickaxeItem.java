/*
 * Pickaxe item on the METEORIUM tier. It triples the base PickaxeItem result from m_8102_ for
 * block states tagged SPACE_METALS or obsidian, and passes the base value through otherwise.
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

public class MeteoriumPickaxeItem extends PickaxeItem {

    public MeteoriumPickaxeItem() {
        super(MeteorTiers.METEORIUM, 1, -1.9f,
                new Properties()
                        .m_41486_()
                        .m_41491_(MeteorTabs.METEOR_TOOL_TAB)
                        .m_41497_(MeteorRarity.AMAZING));
        setRegistryName(RegistryHelper.create("meteorium_pickaxe"));
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Checks only two tags. Unlike the freezerium and vulcanium pickaxes, METEORITE blocks are
        // not boosted and get the plain base value; for example, a base of 18 stays 18 there but
        // becomes 54 on obsidian.
        if (state.m_60620_(MeteorBlockTagGenerator.SPACE_METALS) || state.m_60620_(Tags.Blocks.OBSIDIAN))
            return super.m_8102_(stack, state) * 3f;
        else
            return super.m_8102_(stack, state);
    }

}
