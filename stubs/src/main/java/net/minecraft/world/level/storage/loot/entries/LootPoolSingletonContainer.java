// Plain stand-in for Minecraft's LootPoolSingletonContainer (an entry giving one thing), written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot.entries;

public class LootPoolSingletonContainer {
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
    }
}
