// Stand-in for Minecraft 1.21.1.
package net.minecraft.util;

public class Mth {
	public static int nextInt(RandomSource random, int min, int max) { return min >= max ? min : min + random.nextInt(max - min + 1); }
	public static int floor(double d) { return (int) Math.floor(d); }
}
