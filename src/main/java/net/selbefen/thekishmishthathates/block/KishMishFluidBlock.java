/*
 * Liquid block for the mod's source fluid. It keeps the usual liquid behaviour and also passes
 * each entity inside it to a collide procedure. The test shows that procedure rotting a pig and
 * leaving the mod's own creatures alone.
 */
package net.selbefen.thekishmishthathates.block;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModFluids;
import net.selbefen.thekishmishthathates.procedures.TKTH_KishMishFluidOnCollideProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class KishMishFluidBlock extends LiquidBlock {
	public KishMishFluidBlock() {
		// get() on the fluid holder needs that fluid already registered at the moment this block
		// is built.
		super(TheKishmishThatHatesModFluids.KISH_MISH_FLUID.get(), BlockBehaviour.Properties.of());
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		// Runs for each entity the game finds inside this block, after the vanilla liquid
		// handling.
		TKTH_KishMishFluidOnCollideProcedure.execute(entity);
	}
}
