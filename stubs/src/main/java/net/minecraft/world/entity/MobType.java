// Plain stand-in for Minecraft's MobType, written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType();
    /** UNDEAD */
    public static final MobType f_21641_ = new MobType();
    /** WATER */
    public static final MobType f_21644_ = new MobType();
}
