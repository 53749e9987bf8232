// Plain stand-in for Minecraft's ContainerData: numbered int values a menu shows. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.world.inventory;

public interface ContainerData {
    /** get */
    int m_6413_(int index);

    /** set */
    void m_8050_(int index, int value);

    /** getCount */
    int m_6499_();
}
