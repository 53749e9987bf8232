// Plain stand-in for Forge's FMLCommonSetupEvent, written from the mods' calls; not Forge's code.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
