// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	final Map<String, Object> values = new HashMap<>();

	public void put(String key, Tag value) { values.put(key, value); }
	public void putString(String key, String value) { values.put(key, value); }
	public void putInt(String key, int value) { values.put(key, value); }
	public void putDouble(String key, double value) { values.put(key, value); }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public boolean contains(String key) { return values.containsKey(key); }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * The type argument is ignored; Minecraft gives an empty list unless the stored list holds
	 * that type.
	 */
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }
	public CompoundTag copy() { CompoundTag copy = new CompoundTag(); values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v)); return copy; }
}
