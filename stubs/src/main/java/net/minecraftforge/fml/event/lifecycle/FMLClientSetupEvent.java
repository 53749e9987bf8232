// Plain stand-in for Forge's FMLClientSetupEvent, written from the mods' calls; not Forge's code.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
