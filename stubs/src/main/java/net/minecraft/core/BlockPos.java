// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;
import net.minecraft.util.Mth;

public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
	public BlockPos above() { return new BlockPos(getX, getY + 1, getZ); }
	/**
	 * Prints "x y z", not Minecraft's BlockPos{x=, y=, z=} form.
	 */
	public String toString() { return getX + " " + getY + " " + getZ; }
}
