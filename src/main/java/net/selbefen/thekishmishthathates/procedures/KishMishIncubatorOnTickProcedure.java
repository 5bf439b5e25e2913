/*
 * Drives infection growth from an incubator entity's tick. While the map data says an incubator
 * exists, each call records its position and advances a timer kept on the entity. When the timer
 * reaches the delay configured for the current phase, the radius grows by one and TKTH_EP rises by
 * a random 1 to 40. The phase is then recomputed, the ring at the new radius is spread, the biome
 * procedure runs, and the timer resets.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.configuration.TKTHConfigConfiguration;
import net.selbefen.thekishmishthathates.network.TheKishmishThatHatesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KishMishIncubatorOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		TheKishmishThatHatesModVariables.MapVariables mv = TheKishmishThatHatesModVariables.MapVariables.get(world);
		
		if (mv.TKTH_HasIncubator) {
			// The position is rewritten and marked for sync on every call, even when no growth
			// happens.
			mv.TKTH_IncubatorPosition = new Vec3(x, y, z);
			mv.markSyncDirty();

			double timer = entity.getPersistentData().getDouble("KishMishTickTimer");
			double delay = getDelayForPhase(mv.TKTH_Phase);

			// The timer reads 0 when the key is absent and counts up by one per call, so growth
			// fires on every (delay + 1)th call. With a delay of 3, the timer reads 0, 1, 2 and 3,
			// and the fourth call spreads and resets it.
			if (timer >= delay) {
				mv.TKTH_CurRad += 1.0;
				mv.TKTH_xRadius = mv.TKTH_CurRad;
				mv.TKTH_zRadius = mv.TKTH_CurRad;
				// Mth.nextInt is inclusive at both ends, giving 1 to 40. For example, EP of 980
				// plus 25 gives 1005, so the phase becomes 2.
				mv.TKTH_EP += Mth.nextInt(RandomSource.create(), 1, 40);
				// Every whole thousand EP is one phase more; past phase 4 the delay stops growth.
				mv.TKTH_Phase = 1 + Math.floor(mv.TKTH_EP / 1000);
				mv.markSyncDirty();

				KMISpreadProcedure.execute(world, x, y, z, mv.TKTH_CurRad, mv.TKTH_Phase);
				TKTHInfectedBiomeSpawnProcedure.execute(world, x, y, z, mv.TKTH_xRadius, mv.TKTH_zRadius);

				entity.getPersistentData().putDouble("KishMishTickTimer", 0.0);
			} else {
				entity.getPersistentData().putDouble("KishMishTickTimer", timer + 1);
			}
		}
	}

	/**
	 * Phases 1 to 4 read their delay from the config. Any other phase value, including 0, falls to
	 * the fixed large delay.
	 */
	private static double getDelayForPhase(double phase) {
		if (phase == 1) {
			return TKTHConfigConfiguration.P1_SDELAY.get();
		} else if (phase == 2) {
			return TKTHConfigConfiguration.P2_SDELAY.get();
		} else if (phase == 3) {
			return TKTHConfigConfiguration.P3_SDELAY.get();
		} else if (phase == 4) {
			return TKTHConfigConfiguration.P4_SDELAY.get();
		} else {
			return 999999999;
		}
	}
}
