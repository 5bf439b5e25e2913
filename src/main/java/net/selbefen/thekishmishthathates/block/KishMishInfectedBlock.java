/*
 * Block with an attached block entity, used for all four infection stages. The stages differ only
 * in the walk callback the blocks register hands each one. Per the test, that callback hurts the
 * walker by the stage number and adds the stage's effects.
 */
package net.selbefen.thekishmishthathates.block;

import java.util.function.BiConsumer;

import net.selbefen.thekishmishthathates.block.entity.KishMishInfectedBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class KishMishInfectedBlock extends Block implements EntityBlock {
	/**
	 * Set once per block; it receives the level and the walker, never the position.
	 */
	private final BiConsumer<LevelAccessor, Entity> onWalk;

	public KishMishInfectedBlock(BiConsumer<LevelAccessor, Entity> onWalk) {
		super(BlockBehaviour.Properties.of());
		this.onWalk = onWalk;
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		// Called on each step after the vanilla handling; the level reaches the callback typed as
		// a LevelAccessor.
		onWalk.accept(world, entity);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed stage block gets a fresh entity of the one shared type.
		return new KishMishInfectedBlockEntity(pos, state);
	}
}
