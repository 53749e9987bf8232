// Plain stand-in for Minecraft's Rarity: a name and a colour. As Forge makes it an extensible enum,
// create adds a new value. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraftforge.common.IExtensibleEnum;

public final class Rarity implements IExtensibleEnum {
    private static final List<Rarity> VALUES = new ArrayList<>();
    public static final Rarity COMMON = create("COMMON", ChatFormatting.WHITE);
    public static final Rarity UNCOMMON = create("UNCOMMON", ChatFormatting.YELLOW);
    public static final Rarity RARE = create("RARE", ChatFormatting.AQUA);
    public static final Rarity EPIC = create("EPIC", ChatFormatting.GOLD);

    public final ChatFormatting color;
    private final String name;
    private final int ordinal;

    private Rarity(String name, ChatFormatting color) {
        this.name = name;
        this.color = color;
        this.ordinal = VALUES.size();
    }

    /** Forge: adds a new rarity. */
    public static Rarity create(String name, ChatFormatting color) {
        Rarity rarity = new Rarity(name, color);
        VALUES.add(rarity);
        return rarity;
    }

    public static Rarity[] values() {
        return VALUES.toArray(new Rarity[0]);
    }

    public String name() {
        return name;
    }

    public int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
