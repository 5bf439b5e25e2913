/*
 * Third-stage walk-on handler with the same exclusion test as the other stages. Eligible entities
 * take 3 generic damage. Living ones on the server then get Slowness II and Blindness II, Poison
 * III for 60 ticks, and the 1200-tick infection.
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

public class KMB3_OnWalkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().contains("the_kishmish_that_hates:")
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(TheKishmishThatHatesModMobEffects.TKTH_IMMUNITY))) {
			// Damage is dealt before the effects here, which is the reverse of the second stage,
			// and it runs on either side.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 3);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 1));
			// Poison at amplifier 2 is level III. At 20 ticks per second, 60 ticks is three
			// seconds, so the effect lapses soon after the entity stops being hit by calls.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 2));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(TheKishmishThatHatesModMobEffects.TKTH_INFECTION, 1200, 0));
		}
	}
}
