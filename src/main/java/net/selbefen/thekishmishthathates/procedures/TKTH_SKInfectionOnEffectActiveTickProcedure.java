/*
 * Counts calls in the entity's persistent ski_hunger_timer, and every 200 calls takes one food
 * point from a player, never going below zero. If the silverkish infection option is off, the
 * effect is removed first, but the count still advances in that same call.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.configuration.TKTHConfigConfiguration;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TKTH_SKInfectionOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!TKTHConfigConfiguration.ENABLE_SILVERKISH_INFECTION.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(TheKishmishThatHatesModMobEffects.TKTHSK_INFECTION);
		}
		entity.getPersistentData().putDouble("ski_hunger_timer", entity.getPersistentData().getDouble("ski_hunger_timer") + 1);
		if (entity.getPersistentData().getDouble("ski_hunger_timer") >= 200) {
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel(Math.max(0, _player.getFoodData().getFoodLevel() - 1));
			entity.getPersistentData().putDouble("ski_hunger_timer", 0);
		}
	}
}
