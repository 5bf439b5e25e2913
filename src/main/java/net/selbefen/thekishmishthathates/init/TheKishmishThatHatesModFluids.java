/*
 * Registers the source and flowing forms of the mod's fluid. They are tied together by one
 * properties object that names the fluid type and both holders. The bucket item and the liquid
 * block read the source holder.
 */
package net.selbefen.thekishmishthathates.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TheKishmishThatHatesModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(Registries.FLUID, "the_kishmish_that_hates");
	/**
	 * The lambda may name PROPERTIES before its declaration because the reference is qualified,
	 * and it is evaluated at registry time, after class init has set it.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> KISH_MISH_FLUID = REGISTRY.register("kish_mish_fluid", () -> new BaseFlowingFluid.Source(TheKishmishThatHatesModFluids.PROPERTIES));
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_KISH_MISH_FLUID = REGISTRY.register("flowing_kish_mish_fluid", () -> new BaseFlowingFluid.Flowing(TheKishmishThatHatesModFluids.PROPERTIES));
	/**
	 * Built from holders, not fluids, so nothing is resolved here; it must stay below both
	 * holders, or class init would hand it null for them.
	 */
	private static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(TheKishmishThatHatesModFluidTypes.KISH_MISH_FLUID_TYPE, KISH_MISH_FLUID, FLOWING_KISH_MISH_FLUID);
}
