// Plain stand-in for Minecraft's GoalSelector: the goals by priority, run each tick in that order.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    /** Runs each goal once, lower priority numbers first. */
    public void tick() {
        goals.forEach(goal -> goal.getValue().tick());
    }
}
