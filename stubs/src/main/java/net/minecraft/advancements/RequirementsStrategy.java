// Plain stand-in for Minecraft's RequirementsStrategy (how criteria combine), written from the mods'
// calls; not Minecraft's code.
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    /** Every criterion is needed. */
    RequirementsStrategy AND = names -> names.stream().map(n -> new String[] {n}).toArray(String[][]::new);
    /** OR: any one criterion is enough */
    RequirementsStrategy f_15979_ = names -> new String[][] {names.toArray(String[]::new)};

    String[][] createRequirements(Collection<String> names);
}
