// Plain stand-in for Forge's InterModEnqueueEvent, written from the mods' calls; not Forge's code.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}
