/*
 * Harmful effect setting only category and colour; in the test, a pig in the fluid gets it for 120
 * ticks at amplifier 1.
 */
package net.selbefen.thekishmishthathates.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TKTHRottingMobEffect extends MobEffect {
	public TKTHRottingMobEffect() {
		super(MobEffectCategory.HARMFUL, -10079488);
	}
}
