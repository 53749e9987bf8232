// Plain stand-in for Forge's InterModProcessEvent, written from the mods' calls; not Forge's code.
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent extends ParallelDispatchEvent {
}
