// Plain stand-in for Minecraft's loot ValidationContext: the problems found, written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class ValidationContext {
    private final List<String> problems = new ArrayList<>();

    public List<String> problems() {
        return problems;
    }
}
