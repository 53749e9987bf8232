/*
 * Static Block fields that Forge's object-holder mechanism fills from the "fallenmeteors" registry
 * by lowercased field name; they read null before that.
 */
package com.telviria.rikka.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("fallenmeteors")
public class MeteorBlocks
{
    public static final Block METEORIUM_BLOCK = null;
    public static final Block FREEZERIUM_BLOCK = null;
    public static final Block VULCANIUM_BLOCK = null;
    public static final Block NEUTARITE_BLOCK = null;
    public static final Block VITAIRITE_BLOCK = null;
}
