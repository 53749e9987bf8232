// Plain stand-in for Minecraft's EquipmentSlot: hands and armour slots. Written from the mods'
// calls; not Minecraft's code.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0, "mainhand"), OFFHAND(Type.HAND, 1, "offhand"), FEET(Type.ARMOR, 0, "feet"),
    LEGS(Type.ARMOR, 1, "legs"), CHEST(Type.ARMOR, 2, "chest"), HEAD(Type.ARMOR, 3, "head");

    private final Type type;
    private final int index;
    private final String name;

    EquipmentSlot(Type type, int index, String name) {
        this.type = type;
        this.index = index;
        this.name = name;
    }

    /** getType */
    public Type m_20743_() {
        return type;
    }

    /** getIndex: within its type (FEET 0, LEGS 1, CHEST 2, HEAD 3) */
    public int m_20749_() {
        return index;
    }

    public String getName() {
        return name;
    }

    public enum Type {
        HAND, ARMOR
    }
}
