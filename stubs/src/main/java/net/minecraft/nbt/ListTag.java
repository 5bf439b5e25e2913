// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
	/**
	 * Negative i throws here; Minecraft returns 0.
	 */
	public double getDouble(int i) { return i < size() && get(i) instanceof DoubleTag d ? d.getAsDouble() : 0; }
	public ListTag copy() { ListTag copy = new ListTag(); forEach(t -> copy.add(t.copy())); return copy; }
}
