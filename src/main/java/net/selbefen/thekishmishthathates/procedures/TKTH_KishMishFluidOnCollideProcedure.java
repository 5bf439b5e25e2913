/*
 * On contact with the fluid, applies rotting to a living entity whose type id lacks the
 * the_kishmish_that_hates namespace and that has no immunity, on the server only.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TKTH_KishMishFluidOnCollideProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().contains("the_kishmish_that_hates:")
				&& !(entity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(TheKishmishThatHatesModMobEffects.TKTH_IMMUNITY))) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(TheKishmishThatHatesModMobEffects.TKTH_ROTTING, 120, 1, false, true));
		}
	}
}
