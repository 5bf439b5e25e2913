/*
 * Runs server checks after each player tick. It spawns the first incubator near a player once the
 * configured delay has passed, and every 6000 counts it rolls for beacon and assimilated iron
 * golem spawns. All state lives in the shared map variables, so calls for different players read
 * and write the same incubator flag, phase and spawn timer. TKTHSpawnKMIncubatorProcedure sets
 * TKTH_HasIncubator, which keeps the first spawn from repeating.
 */
package net.selbefen.thekishmishthathates.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.selbefen.thekishmishthathates.configuration.TKTHConfigConfiguration;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModEntities;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects;
import net.selbefen.thekishmishthathates.network.TheKishmishThatHatesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TKTHPlayersHandlerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Runs on every player tick. The spawn steps act only on a ServerLevel, but the timer step
		// runs on whatever level it is given.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	// A player joining a server level is immune for 6000 ticks.
	@SubscribeEvent
	public static void onPlayerJoin(EntityJoinLevelEvent event) {
		// 6000 ticks is five minutes at 20 ticks per second, and amplifier 0 is the first level of
		// the effect.
		if (event.getEntity() instanceof Player _player && event.getLevel() instanceof ServerLevel)
			_player.addEffect(new MobEffectInstance(TheKishmishThatHatesModMobEffects.TKTH_IMMUNITY, 6000, 0));
	}

	/**
	 * Entry point for callers that have no event. It passes null, and the private method never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double xs = 0;
		double zs = 0;
		// With the option on and no incubator yet, one arrives near this player after the delay.
		if (TKTHConfigConfiguration.ENABLE_INCUBATOR_SPAWN.get() && !TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_HasIncubator && world instanceof ServerLevel _server
				&& _server.getGameTime() >= TKTHConfigConfiguration.SPAWN_INCUBATOR_DELAY.get())
			TKTHSpawnKMIncubatorProcedure.execute(world, entity.getX() + Mth.nextInt(RandomSource.create(), -20, 20), entity.getZ() + Mth.nextInt(RandomSource.create(), -20, 20));
		// The timer is one shared counter that grows by one per call. With three players each
		// ticking once, it rises by three per game tick.
		if (TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_SpawnBeaconTimer >= 6000) {
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Spawns need phase 2 or higher and an existing incubator. Before that the loop
				// spawns nothing, yet the timer still resets below.
				if (TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_Phase >= 2 && TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_HasIncubator) {
					// Each player in the list gets an independent 5% roll, so one round can spawn
					// several beacon and golem pairs.
					if (Math.random() <= 0.05) {
						// Mth.nextInt includes both bounds, so from x 100 the spawn x is any whole
						// offset from 80 to 120.
						xs = entity.getX() + Mth.nextInt(RandomSource.create(), -20, 20);
						zs = entity.getZ() + Mth.nextInt(RandomSource.create(), -20, 20);
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = TheKishmishThatHatesModEntities.KISH_MISH_BEACON.get().spawn(_level,
									BlockPos.containing(xs,
											world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xs), Mth.floor(zs)), zs),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_IRON_GOLEM.get().spawn(_level,
									BlockPos.containing(xs,
											world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xs), Mth.floor(zs)), zs),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
					}
				}
			}
			// The reset runs after the loop whatever the rolls gave, so the next round starts
			// another 6000 counts later.
			TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_SpawnBeaconTimer = 0;
			TheKishmishThatHatesModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_SpawnBeaconTimer = TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_SpawnBeaconTimer + 1;
			TheKishmishThatHatesModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
