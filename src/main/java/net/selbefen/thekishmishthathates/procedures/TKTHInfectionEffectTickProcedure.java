package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.configuration.TKTHConfigConfiguration;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TKTHInfectionEffectTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This acts only when the infection config flag is off; the infection then removes
		// itself from living entities.
		if (!TKTHConfigConfiguration.ENABLE_KISHMISH_INFECTION.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(TheKishmishThatHatesModMobEffects.TKTH_INFECTION);
		}
	}
}
