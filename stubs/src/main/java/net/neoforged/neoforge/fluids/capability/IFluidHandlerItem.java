// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.fluids.capability;

import net.minecraft.world.item.*;

/**
 * Lacks NeoForge's IFluidHandler methods.
 */
public interface IFluidHandlerItem {
	ItemStack getContainer();
}
