/*
 * Registers the single fluid type behind the mod's fluid, built with default properties.
 */
package net.selbefen.thekishmishthathates.init;

import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class TheKishmishThatHatesModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "the_kishmish_that_hates");
	/**
	 * Shares the name kish_mish_fluid with the source fluid and the liquid block; an id only has
	 * to be unique within its own registry.
	 */
	public static final DeferredHolder<FluidType, FluidType> KISH_MISH_FLUID_TYPE = REGISTRY.register("kish_mish_fluid", () -> new FluidType(FluidType.Properties.create()));
}
