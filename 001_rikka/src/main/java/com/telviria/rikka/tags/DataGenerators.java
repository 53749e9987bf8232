/*
 * Registers an empty subscriber on the mod event bus for fallenmeteors.
 */
package com.telviria.rikka.tags;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fallenmeteors", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators
{
}
