/*
 * Walk-on handler for a stronger stage, using the same exclusion test as the others. Eligible
 * living entities on the server get Weakness and infection first, and then every eligible entity
 * takes 2 generic damage.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KMB2_OnWalkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().contains("the_kishmish_that_hates:")
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(TheKishmishThatHatesModMobEffects.TKTH_IMMUNITY))) {
			// Weakness at amplifier 1 is level II and lasts only 30 ticks, so it fades quickly
			// unless repeated calls, such as from an entity that keeps walking on the block,
			// refresh it.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, 1));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(TheKishmishThatHatesModMobEffects.TKTH_INFECTION, 1200, 0));
			// Damage comes after the effects here and, unlike the effects, is not limited to the
			// server.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 2);
		}
	}
}
