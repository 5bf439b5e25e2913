/*
 * Looks up the dead entity's vanilla type in a fixed table and, on a server level, spawns the
 * matching assimilated creature at the death block. Types missing from the table spawn nothing.
 */
package net.selbefen.thekishmishthathates.procedures;

import java.util.Map;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class TKTH_InfectionEffectOnDieProcedure {
	// A creature killed while infected rises where it died as its assimilated form, if it has one.
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Eight pairs, with players and villagers both mapping to the human form; get returns null
		// for every other type, the mod's own creatures included, so these never chain.
		var assimilated = Map.of(EntityType.PIG, TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_PIG, EntityType.COW, TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_COW, EntityType.CHICKEN,
				TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_CHICKEN, EntityType.BEE, TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_BEE, EntityType.SHEEP, TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_SHEEP,
				EntityType.IRON_GOLEM, TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_IRON_GOLEM, EntityType.PLAYER, TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_HUMAN, EntityType.VILLAGER,
				TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_HUMAN).get(entity.getType());
		// A fresh entity of the new type; none of the dead one's data carries over.
		if (assimilated != null && world instanceof ServerLevel _level)
			assimilated.get().spawn(_level, entity.blockPosition(), MobSpawnType.MOB_SUMMONED);
	}
}
