// Plain stand-in for Minecraft's (1.18.1) Tag: a set of values, and a named tag. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public interface Tag<T> {
    /** contains */
    boolean m_8110_(T value);

    /** The values, in the order they were bound. */
    List<T> getValues();

    interface Named<T> extends Tag<T> {
        ResourceLocation getName();
    }
}
