// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public class BlockState {
	final Block block;

	public BlockState(Block block) { this.block = block; }
	public Block getBlock() { return block; }
	/**
	 * Only Blocks.AIR counts as air in this stub, whereas Minecraft also treats cave air and void
	 * air as air.
	 */
	public boolean isAir() { return block == Blocks.AIR; }
	public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(block)); }
}
