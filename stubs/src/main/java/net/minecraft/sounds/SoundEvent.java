// Plain stand-in for Minecraft's SoundEvent (a sound's name; sounds play nothing here), written
// from the mods' calls; not Minecraft's code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
