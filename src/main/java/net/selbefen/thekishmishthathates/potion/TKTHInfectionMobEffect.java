/*
 * Defines a harmful status effect that delegates to two procedures. The tick procedure runs when
 * the effect starts and on every tick it is active, and the death procedure runs once when the
 * affected mob is removed after being killed.
 */
package net.selbefen.thekishmishthathates.potion;

import net.selbefen.thekishmishthathates.procedures.TKTHInfectionEffectTickProcedure;
import net.selbefen.thekishmishthathates.procedures.TKTH_InfectionEffectOnDieProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TKTHInfectionMobEffect extends MobEffect {
	public TKTHInfectionMobEffect() {
		super(MobEffectCategory.HARMFUL, -4079528);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		TKTHInfectionEffectTickProcedure.execute(entity);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		TKTHInfectionEffectTickProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}

	@Override
	public void onMobRemoved(LivingEntity entity, int amplifier, Entity.RemovalReason reason) {
		// Other removal reasons, such as discarding or unloading, skip the death procedure.
		if (reason == Entity.RemovalReason.KILLED) {
			TKTH_InfectionEffectOnDieProcedure.execute(entity.level(), entity);
		}
	}
}
