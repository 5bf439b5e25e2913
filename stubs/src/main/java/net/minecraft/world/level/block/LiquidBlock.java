// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
	/**
	 * The fluid is dropped here.
	 */
	public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) { super(properties); }
}
