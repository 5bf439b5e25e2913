/*
 * Fourth-stage walk-on handler. Entities that are not from this mod's namespace and lack the
 * immunity effect take 4 generic damage. Living ones on the server then receive Wither, Nausea,
 * Weakness and Blindness, each at amplifier 2 for 60 ticks, plus the 1200-tick infection.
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

public class KMB4_OnWalkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold. A mod entity is skipped even without immunity, and an outside
		// living entity with immunity is skipped too. A non-living entity always passes the
		// immunity test, but it can only take the damage, since every effect call needs a
		// LivingEntity.
		if (!BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().contains("the_kishmish_that_hates:")
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(TheKishmishThatHatesModMobEffects.TKTH_IMMUNITY))) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 4);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 2));
			// CONFUSION is the nausea effect, and amplifier 2 is level III.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 60, 2));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 2));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 2));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(TheKishmishThatHatesModMobEffects.TKTH_INFECTION, 1200, 0));
		}
	}
}
