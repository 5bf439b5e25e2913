// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public class Blocks {
	public static final Block AIR = register("air"), STONE = register("stone"), DIRT = register("dirt"), GRASS_BLOCK = register("grass_block"), WATER = register("water"), OAK_LEAVES = register("oak_leaves");

	/**
	 * Each of these, water included, is a plain Block here.
	 */
	static Block register(String id) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), new Block(BlockBehaviour.Properties.of())); }
}
