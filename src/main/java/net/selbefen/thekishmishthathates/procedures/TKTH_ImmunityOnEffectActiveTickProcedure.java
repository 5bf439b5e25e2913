/*
 * When GIVE_IMMUNITY is off, each call strips the immunity effect from a living entity, so any
 * entity passed here loses it at once.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.configuration.TKTHConfigConfiguration;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TKTH_ImmunityOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!TKTHConfigConfiguration.GIVE_IMMUNITY.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(TheKishmishThatHatesModMobEffects.TKTH_IMMUNITY);
		}
	}
}
