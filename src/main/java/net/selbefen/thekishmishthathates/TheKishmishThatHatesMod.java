/*
 * Entry point the loader builds with the mod's event bus and container. It hands each deferred
 * register (blocks, block entities, items, entities, tabs, effects, fluids and fluid types) to
 * that bus, then registers the common config spec. Nothing is created here: each register fills
 * its registry only when the bus fires that registry's event. Until then, its holders have no
 * value to read.
 */
package net.selbefen.thekishmishthathates;

import net.selbefen.thekishmishthathates.configuration.TKTHConfigConfiguration;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModBlockEntities;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModBlocks;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModEntities;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModFluidTypes;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModFluids;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModItems;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects;
import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("the_kishmish_that_hates")
public class TheKishmishThatHatesMod {
	public TheKishmishThatHatesMod(IEventBus modEventBus, ModContainer modContainer) {
		TheKishmishThatHatesModBlocks.REGISTRY.register(modEventBus);
		TheKishmishThatHatesModBlockEntities.REGISTRY.register(modEventBus);
		TheKishmishThatHatesModItems.REGISTRY.register(modEventBus);
		TheKishmishThatHatesModEntities.REGISTRY.register(modEventBus);
		TheKishmishThatHatesModTabs.REGISTRY.register(modEventBus);
		TheKishmishThatHatesModMobEffects.REGISTRY.register(modEventBus);
		TheKishmishThatHatesModFluids.REGISTRY.register(modEventBus);
		TheKishmishThatHatesModFluidTypes.REGISTRY.register(modEventBus);
		// The common spec is loaded on both sides; the tests read and flip the enable and delay
		// options through its values.
		modContainer.registerConfig(ModConfig.Type.COMMON, TKTHConfigConfiguration.SPEC);
	}
}
