// Plain stand-in for Minecraft's CreativeModeTab: a label and an icon made once, when first asked.
// Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
    /** TABS: every tab made, in order */
    public static final List<CreativeModeTab> TABS = new ArrayList<>();

    private final String label;
    private ItemStack icon;

    public CreativeModeTab(String label) {
        this.label = label;
        TABS.add(this);
    }

    /** makeIcon */
    public abstract ItemStack m_6976_();

    /** getIconItem */
    public ItemStack m_40787_() {
        if (icon == null) icon = m_6976_();
        return icon;
    }

    /** getRecipeFolderName */
    public String m_40783_() {
        return label;
    }
}
