// Plain stand-in for Minecraft's ExperienceOrb: an amount of experience in the level. Written from
// the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        m_6034_(x, y, z);
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** award: adds an orb worth this amount to the level */
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
        if (amount > 0) level.m_7967_(new ExperienceOrb(level, pos.x, pos.y, pos.z, amount));
    }
}
