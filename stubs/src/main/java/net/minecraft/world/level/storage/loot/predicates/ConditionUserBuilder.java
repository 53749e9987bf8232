// Plain stand-in for Minecraft's ConditionUserBuilder (a loot part that takes conditions), written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T> {
    /** when: adds a condition */
    T m_6509_(LootItemCondition.Builder condition);
}
