/*
 * Turns the surface around a point into infected blocks of the given phase. It walks every column
 * in the square around the point and keeps only those in a three-block-thick outer ring. It
 * samples about 45 percent of those and converts the top block found by the heightmap, sometimes
 * adding a second patch nearby. The incubator calls it after each radius increase with the new
 * radius, so successive calls cover successive rings.
 */
package net.selbefen.thekishmishthathates.procedures;

import java.util.Random;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class KMISpreadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double rad, double phase) {
		BlockState phaseBlock = getPhaseBlock(phase);
		Random r = new Random();

		int R = (int) rad;
		int border = 3;
		double outerSq = R * R;
		// The radius is truncated to whole blocks. With rad 5, outerSq is 25 and innerSq is 4, so
		// a column 3 east and 4 south (d = 25) is kept, while one 1 east and 1 south (d = 2) is
		// skipped. With rad 3, innerSq is 0, so the whole disc qualifies.
		double innerSq = (R - border) * (R - border);

		for (int px = (int) (x - R); px <= (int) (x + R); px++) {
			for (int pz = (int) (z - R); pz <= (int) (z + R); pz++) {
				double dx = px - x;
				double dz = pz - z;
				double d = dx * dx + dz * dz;

				// Only the outer ring of the given border thickness is spread to
				if (d > outerSq || d < innerSq)
					continue;

				// A column is kept with probability 0.45, since nextFloat is in [0, 1).
				if (r.nextFloat() > 0.45f) {
					continue;
				}

				// The heightmap gives the first free Y above the highest motion-blocking non-leaf
				// block, so subtracting 1 targets that block itself.
				int surfaceY = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, px, pz) - 1;

				// Primary spread
				spreadAt(world, px, surfaceY, pz, phaseBlock);

				// Optional secondary patch near the primary one
				if (r.nextFloat() < 0.18f) {
					// Offsets range from -2 to +2 on each axis, so the extra patch lands in a 5x5
					// area centered on the column, possibly outside the ring.
					int px2 = px + r.nextInt(5) - 2;
					int pz2 = pz + r.nextInt(5) - 2;
					int sy2 = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, px2, pz2) - 1;
					spreadAt(world, px2, sy2, pz2, phaseBlock);
				}
			}
		}
	}

	private static void spreadAt(LevelAccessor world, int px, int py, int pz, BlockState phaseBlock) {
		BlockPos pos = new BlockPos(px, py, pz);
		BlockState oldState = world.getBlockState(pos);

		// Air, blocks already at this phase and leaves are left alone, so later passes over the
		// same spot do not convert it again.
		if (oldState.isAir())
			return;
		if (oldState.getBlock() == phaseBlock.getBlock())
			return;
		if (oldState.is(BlockTags.LEAVES))
			return;

		// Water is swapped for the mod's fluid instead of the phase block, and no plant is tried
		// there.
		if (oldState.getBlock() == Blocks.WATER) {
			world.setBlock(pos, TheKishmishThatHatesModBlocks.KISH_MISH_FLUID.get().defaultBlockState(), Block.UPDATE_ALL);
			return;
		}

		// The old block's registry id is captured before replacement. If the new phase block has a
		// block entity, the id is kept in that block entity's persistent data under
		// "original_block".
		String oldId = BuiltInRegistries.BLOCK.getKey(oldState.getBlock()).toString();

		world.setBlock(pos, phaseBlock, Block.UPDATE_ALL);

		BlockEntity be = world.getBlockEntity(pos);
		if (be != null) {
			be.getPersistentData().putString("original_block", oldId);
			be.setChanged();
		}

		// About 4 percent of converted blocks sprout one of two plants, chosen evenly, but only
		// when the space above is empty.
		if (Math.random() < 0.04) {
			BlockPos above = pos.above();
			if (world.isEmptyBlock(above)) {
				Block plant = Math.random() < 0.5 ? TheKishmishThatHatesModBlocks.TKTH_PLANT_KISH_MISH.get() : TheKishmishThatHatesModBlocks.TKTH_SORROW_VINE.get();
				world.setBlock(above, plant.defaultBlockState(), Block.UPDATE_ALL);
			}
		}
	}

	private static BlockState getPhaseBlock(double phase) {
		// Phases 1 to 3 each pick their own block. Any other value, including 0 or anything above
		// 4, gives the stage 4 block.
		if (phase == 1) {
			return TheKishmishThatHatesModBlocks.BLOCK_KISH_MISHA.get().defaultBlockState();
		} else if (phase == 2) {
			return TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_2.get().defaultBlockState();
		} else if (phase == 3) {
			return TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_3.get().defaultBlockState();
		} else {
			return TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_4.get().defaultBlockState();
		}
	}
}
