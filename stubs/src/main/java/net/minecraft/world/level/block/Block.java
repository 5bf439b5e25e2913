// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_ALL = 3;
	final BlockState defaultState = new BlockState(this);

	/**
	 * The properties are ignored here, so strength, sound and similar settings are lost.
	 */
	public Block(BlockBehaviour.Properties properties) {}
	public BlockState defaultBlockState() { return defaultState; }
	public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
	public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {}
	public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}
}
