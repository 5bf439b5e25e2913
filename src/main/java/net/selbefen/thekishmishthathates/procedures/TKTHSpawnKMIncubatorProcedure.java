/*
 * Starts a new infection at a given column. It resets the shared map variables to phase 1 with
 * zero EP and radii, marks the incubator as present, and then spawns the incubator entity and
 * plays the beacon activation sound at the surface. Setting TKTH_HasIncubator is what stops the
 * player tick handler from calling this again.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModEntities;
import net.selbefen.thekishmishthathates.network.TheKishmishThatHatesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class TKTHSpawnKMIncubatorProcedure {
	public static void execute(LevelAccessor world, double xpos, double zpos) {
		// The flags are written before any spawn, so they hold even on a client level or when the
		// spawn returns null.
		TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_HasIncubator = true;
		TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_Phase = 1;
		TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_EP = 0;
		TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_xRadius = 0;
		TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_yRadius = 0;
		TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_zRadius = 0;
		TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_CurRad = 0;
		TheKishmishThatHatesModVariables.MapVariables.get(world).markSyncDirty();
		if (world instanceof ServerLevel _level) {
			// BlockPos.containing floors x and z, and y is the top motion-blocking block in that
			// column, ignoring leaves.
			Entity entityToSpawn = TheKishmishThatHatesModEntities.KISHMISH_INCUBATOR.get().spawn(_level,
					BlockPos.containing(xpos,
							world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xpos), Mth.floor(zpos)), zpos),
					MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
			}
		}
		if (world instanceof Level _level) {
			// The server sends the sound to nearby players, while a client level only plays it
			// locally, with no distance delay.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(xpos,
								world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xpos), Mth.floor(zpos)), zpos),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.activate")),
						SoundSource.VOICE, 1, 1);
			} else {
				_level.playLocalSound(xpos, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xpos), Mth.floor(zpos)), zpos,
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.activate")),
						SoundSource.VOICE, 1, 1, false);
			}
		}
	}
}
