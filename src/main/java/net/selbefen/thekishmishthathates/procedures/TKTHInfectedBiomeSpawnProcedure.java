/*
 * Spawns one kishmishupter on the ground near a given point, with a one-in-ten chance per call.
 * The position is a random whole-block offset within the given radii, and the height comes from
 * the world's surface there.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class TKTHInfectedBiomeSpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double xRadius, double zRadius) {
		// Rolls only on a server level; Math.random() below 0.1 gives a 10% chance per call.
		if (world instanceof ServerLevel _level && Math.random() < 0.1) {
			// The radius is truncated and both ends are included: x 10 with xRadius 6.7 gives
			// -6..6, so xs runs from 4 to 16.
			double xs = x + Mth.nextInt(RandomSource.create(), (int) -xRadius, (int) xRadius);
			double zs = z + Mth.nextInt(RandomSource.create(), (int) -zRadius, (int) zRadius);
			// The heightmap ignores leaves, so the mob lands on the solid surface beneath any
			// canopy rather than on top of it.
			TheKishmishThatHatesModEntities.KISHMISHUPTER.get().spawn(_level, BlockPos.containing(xs, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xs), Mth.floor(zs)), zs),
					MobSpawnType.MOB_SUMMONED);
		}
	}
}
