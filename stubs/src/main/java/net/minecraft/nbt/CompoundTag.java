// Plain stand-in for Minecraft's CompoundTag: named values of the NBT types (numbers, strings,
// nested tags). Written from the mods' calls; not Minecraft's code.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return number(key).byteValue() != 0;
    }

    /** putByte */
    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    /** getByte */
    public byte m_128445_(String key) {
        return number(key).byteValue();
    }

    /** getList: an empty list when absent */
    public ListTag m_128437_(String key, int elementType) {
        // elementType is ignored here; Minecraft returns an empty list when the stored list's
        // element type differs from it.
        return values.get(key) instanceof ListTag l ? l : new ListTag();
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    /** getInt */
    public int m_128451_(String key) {
        return number(key).intValue();
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    /** getFloat */
    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    /** putString */
    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /** getString */
    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    /** put */
    public Tag m_128365_(String key, Tag value) {
        Object old = values.put(key, value);
        return old instanceof Tag t ? t : null;
    }

    /** get */
    public Tag m_128423_(String key) {
        // Only compound and list values are tags here, so a key set by putInt or putString gives
        // null, where Minecraft returns its IntTag or StringTag.
        return values.get(key) instanceof Tag t ? t : null;
    }

    /** getCompound: an empty tag when absent */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** contains */
    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** contains with a type id; 99 means any number */
    public boolean m_128425_(String key, int type) {
        int actual = typeOf(values.get(key));
        return actual == type || (type == 99 && actual >= 1 && actual <= 6);
    }

    private static int typeOf(Object value) {
        if (value instanceof Byte) return 1;
        if (value instanceof Short) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof Double) return 6;
        if (value instanceof String) return 8;
        if (value instanceof CompoundTag) return 10;
        return value == null ? 0 : 9;
    }

    /** remove */
    public void m_128473_(String key) {
        values.remove(key);
    }

    /** getAllKeys */
    public Set<String> m_128431_() {
        return values.keySet();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // Prints a Java map, so after putByte("a", 1) it gives {a=1}, where Minecraft prints SNBT
        // {a:1b}.
        return values.toString();
    }
}
