/*
 * Registers the mod's five potion effects under the mod namespace: rotting, two infections,
 * erosion and immunity. Each DeferredHolder gives other code, such as the config-gated infection
 * and immunity logic, a handle that resolves once REGISTRY has fired on the mod event bus.
 */
package net.selbefen.thekishmishthathates.init;

import net.selbefen.thekishmishthathates.potion.TKTHImmunityMobEffect;
import net.selbefen.thekishmishthathates.potion.TKTHInfectionMobEffect;
import net.selbefen.thekishmishthathates.potion.TKTHKishMishErosionMobEffect;
import net.selbefen.thekishmishthathates.potion.TKTHRottingMobEffect;
import net.selbefen.thekishmishthathates.potion.TKTHSKInfectionMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TheKishmishThatHatesModMobEffects {
	/**
	 * Entries only exist after this register is attached to the mod event bus; the holders throw
	 * on get() before that.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "the_kishmish_that_hates");
	/**
	 * The supplier builds the effect at registration time rather than at class load.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> TKTH_ROTTING = REGISTRY.register("tkth_rotting", () -> new TKTHRottingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TKTH_INFECTION = REGISTRY.register("tkth_infection", () -> new TKTHInfectionMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TKTHSK_INFECTION = REGISTRY.register("tkthsk_infection", () -> new TKTHSKInfectionMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TKTH_KISH_MISH_EROSION = REGISTRY.register("tkth_kish_mish_erosion", () -> new TKTHKishMishErosionMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TKTH_IMMUNITY = REGISTRY.register("tkth_immunity", () -> new TKTHImmunityMobEffect());
}
