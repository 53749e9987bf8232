// Plain stand-in for Minecraft's Animal: a passive mob worth 1 to 3 experience. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Animal extends Mob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected int getExperienceReward(Player player) {
        return 1 + m_21187_().nextInt(3);
    }
}
