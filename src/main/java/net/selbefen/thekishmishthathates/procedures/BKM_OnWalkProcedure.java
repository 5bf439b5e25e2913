/*
 * Runs when an entity walks on this block. Entities whose registry id contains the mod's
 * namespace, and living entities that have the immunity effect, are skipped. Any other entity
 * takes 1 dry-out damage and, if it is living and on the server, gains the infection effect.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BKM_OnWalkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().contains("the_kishmish_that_hates:")
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(TheKishmishThatHatesModMobEffects.TKTH_IMMUNITY))) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.DRY_OUT)), 1);
			// Infection lasts 1200 ticks at amplifier 0, is not ambient and shows particles. The
			// effect is added only on the server, while the damage call runs on either side.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(TheKishmishThatHatesModMobEffects.TKTH_INFECTION, 1200, 0, false, true));
		}
	}
}
