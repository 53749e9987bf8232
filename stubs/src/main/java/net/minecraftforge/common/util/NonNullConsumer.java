// Plain stand-in for Forge's NonNullConsumer, written from the mods' calls; not Forge's code.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
