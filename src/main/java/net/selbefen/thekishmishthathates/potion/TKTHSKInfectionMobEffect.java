/*
 * Harmful effect that runs the silver-kish infection procedure every active tick, before the
 * vanilla tick. In the test, a player keeps full food for 199 ticks and drops to 19 on the 200th.
 */
package net.selbefen.thekishmishthathates.potion;

import net.selbefen.thekishmishthathates.procedures.TKTH_SKInfectionOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TKTHSKInfectionMobEffect extends MobEffect {
	public TKTHSKInfectionMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// True on every tick, so the procedure sees each tick of the effect.
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		TKTH_SKInfectionOnEffectActiveTickProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
