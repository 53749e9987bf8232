// Plain stand-in for Minecraft's ListTag: an ordered list of tags. Written from the mods' calls;
// not Minecraft's code.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag extends java.util.AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    @Override
    public Tag set(int index, Tag tag) {
        return list.set(index, tag);
    }

    @Override
    public void add(int index, Tag tag) {
        list.add(index, tag);
    }

    @Override
    public Tag remove(int index) {
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    /** getCompound: an empty tag when the entry is not a compound */
    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.m_6426_());
        return copy;
    }
}
