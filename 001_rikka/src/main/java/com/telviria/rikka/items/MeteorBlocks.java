/*
 * Block fields that Forge's @ObjectHolder fills after registration, matched by field name to
 * blocks in the "fallenmeteors" namespace. Until then they stay null.
 */
package com.telviria.rikka.items;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder(value = "fallenmeteors")
public class MeteorBlocks
{
	public static final Block METEORIUM_BLOCK =null;
	public static final Block FREEZERIUM_BLOCK =null;
	public static final Block VULCANIUM_BLOCK =null;
	public static final Block NEUTARITE_BLOCK =null;
	public static final Block VITAIRITE_BLOCK =null;
}
