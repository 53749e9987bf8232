// Plain stand-in for Minecraft's DamageSource: a message id and, for an attack, the attacker.
// The environment's sources the mods name are here. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    /** IN_FIRE */
    public static final DamageSource f_19305_ = new DamageSource("inFire").fire();
    /** LIGHTNING_BOLT */
    public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
    /** ON_FIRE */
    public static final DamageSource f_19307_ = new DamageSource("onFire").fire();
    /** HOT_FLOOR */
    public static final DamageSource f_19309_ = new DamageSource("hotFloor").fire();
    /** IN_WALL */
    public static final DamageSource f_19310_ = new DamageSource("inWall");
    /** CRAMMING */
    public static final DamageSource f_19311_ = new DamageSource("cramming");
    /** DROWN */
    public static final DamageSource f_19312_ = new DamageSource("drown");
    /** CACTUS */
    public static final DamageSource f_19314_ = new DamageSource("cactus");
    /** FALL */
    public static final DamageSource f_19315_ = new DamageSource("fall");
    /** FLY_INTO_WALL */
    public static final DamageSource f_19316_ = new DamageSource("flyIntoWall");
    /** WITHER */
    public static final DamageSource f_19320_ = new DamageSource("wither");
    /** ANVIL */
    public static final DamageSource f_19321_ = new DamageSource("anvil");
    /** FALLING_BLOCK */
    public static final DamageSource f_19322_ = new DamageSource("fallingBlock");
    /** DRY_OUT */
    public static final DamageSource f_19324_ = new DamageSource("dryout");
    /** SWEET_BERRY_BUSH */
    public static final DamageSource f_19325_ = new DamageSource("sweetBerryBush");
    /** FREEZE */
    public static final DamageSource f_146701_ = new DamageSource("freeze");
    /** FALLING_STALACTITE */
    public static final DamageSource f_146702_ = new DamageSource("fallingStalactite");

    /** msgId */
    public final String f_19326_;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
    }

    private boolean isFire;

    private DamageSource fire() {
        isFire = true;
        return this;
    }

    /** thrown: a projectile's hit, credited to its owner */
    public static DamageSource m_19361_(Entity projectile, Entity owner) {
        return new IndirectEntityDamageSource("thrown", projectile, owner);
    }

    /** A player's melee hit. */
    public static DamageSource playerAttack(Entity player) {
        return new EntityDamageSource("player", player);
    }

    /** isFire */
    public boolean m_19384_() {
        return isFire;
    }

    /** getMsgId */
    public String m_19385_() {
        return f_19326_;
    }

    /** getEntity: the entity credited with the damage; null for the environment */
    public Entity m_7639_() {
        return null;
    }

    /** getDirectEntity */
    public Entity m_7640_() {
        return m_7639_();
    }
}
