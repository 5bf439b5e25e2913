/*
 * Harmful effect with no tick behaviour of its own; only its category and colour are set here.
 */
package net.selbefen.thekishmishthathates.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TKTHKishMishErosionMobEffect extends MobEffect {
	public TKTHKishMishErosionMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}
}
