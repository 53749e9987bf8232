// Plain stand-in for Minecraft's IndirectEntityDamageSource: damage by a projectile (the direct
// entity) credited to its owner. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    private final Entity owner;

    public IndirectEntityDamageSource(String msgId, Entity direct, Entity owner) {
        super(msgId, direct);
        this.owner = owner;
    }

    @Override
    public Entity m_7640_() {
        return entity;
    }

    @Override
    public Entity m_7639_() {
        return owner;
    }
}
