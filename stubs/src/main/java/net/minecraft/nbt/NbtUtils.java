// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class NbtUtils {
	/**
	 * Reads Name only; Minecraft also applies Properties.
	 */
	public static BlockState readBlockState(Registry<Block> blocks, CompoundTag tag) { return blocks.get(ResourceLocation.parse(tag.getString("Name"))).defaultBlockState(); }
	public static CompoundTag writeBlockState(BlockState state) { CompoundTag tag = new CompoundTag(); tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString()); return tag; }
}
