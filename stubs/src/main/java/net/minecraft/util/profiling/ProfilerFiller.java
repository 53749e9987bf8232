// Plain stand-in for Minecraft's ProfilerFiller: named sections pushed and popped, nothing timed.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.util.profiling;

import java.util.ArrayDeque;
import java.util.Deque;

public class ProfilerFiller {
    private final Deque<String> path = new ArrayDeque<>();

    /** push */
    public void m_6180_(String name) {
        path.push(name);
    }

    /** pop */
    public void m_7238_() {
        if (path.isEmpty()) throw new IllegalStateException("pop without push");
        path.pop();
    }
}
