// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.fluids;

import java.util.function.*;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
	/**
	 * Ignores properties; NeoForge stores its fluid type and suppliers.
	 */
	protected BaseFlowingFluid(Properties properties) {}

	public static class Source extends BaseFlowingFluid {
		public Source(Properties properties) { super(properties); }
	}

	public static class Flowing extends BaseFlowingFluid {
		public Flowing(Properties properties) { super(properties); }
	}

	public record Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
	}
}
