// Plain stand-in for Minecraft's ExperienceOrb: experience lying in the level. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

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
}
