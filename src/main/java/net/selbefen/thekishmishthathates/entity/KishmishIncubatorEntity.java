/*
 * Incubator creature that hooks two procedures into the vanilla lifecycle. One runs once when its
 * spawn is finalised, the other on every base tick with the entity's level and position. In the
 * test, a freshly arrived incubator carries a canSummonOnInjure flag in its persistent data.
 */
package net.selbefen.thekishmishthathates.entity;

import javax.annotation.Nullable;

import net.selbefen.thekishmishthathates.procedures.KMI_OnSpawnProcedure;
import net.selbefen.thekishmishthathates.procedures.KishMishIncubatorOnTickProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class KishmishIncubatorEntity extends KishMishMonsterEntity {
	public KishmishIncubatorEntity(EntityType<KishmishIncubatorEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// The superclass result is kept and returned unchanged, so group spawn data still flows on
		// to the rest of a group.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		KMI_OnSpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after vanilla ticking on every tick, on whichever side ticks the entity, with its
		// current coordinates.
		KishMishIncubatorOnTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
