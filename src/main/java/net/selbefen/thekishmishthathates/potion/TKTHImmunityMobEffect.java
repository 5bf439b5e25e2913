/*
 * Beneficial effect that runs the immunity procedure on its holder every active tick, then the
 * vanilla tick. In the test, an immune pig on a stage-4 block takes no damage and gains no new
 * effect.
 */
package net.selbefen.thekishmishthathates.potion;

import net.selbefen.thekishmishthathates.procedures.TKTH_ImmunityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TKTHImmunityMobEffect extends MobEffect {
	public TKTHImmunityMobEffect() {
		// Colour given as a signed ARGB int.
		super(MobEffectCategory.BENEFICIAL, -13369549);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// True on every tick, so the procedure never skips a tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		TKTH_ImmunityOnEffectActiveTickProcedure.execute(entity);
		// Passes on the superclass result, which decides whether the effect stays.
		return super.applyEffectTick(entity, amplifier);
	}
}
