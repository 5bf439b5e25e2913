// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record UseOnContext(Player getPlayer, BlockPos getClickedPos) {
	public Level getLevel() { return getPlayer.level(); }
	/**
	 * This is always the main hand here, not the hand that was used.
	 */
	public ItemStack getItemInHand() { return getPlayer.getMainHandItem(); }
}
