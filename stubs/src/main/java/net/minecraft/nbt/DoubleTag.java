// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

public record DoubleTag(double getAsDouble) implements Tag {
	public static DoubleTag valueOf(double value) { return new DoubleTag(value); }
	public DoubleTag copy() { return this; }
}
