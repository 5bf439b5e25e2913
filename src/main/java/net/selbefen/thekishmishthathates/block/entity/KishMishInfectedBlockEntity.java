/*
 * Block entity that sits on each infection-stage block and has no fields of its own. The test
 * reads its persistent data for an original_block id, naming the block the infection replaced.
 */
package net.selbefen.thekishmishthathates.block.entity;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class KishMishInfectedBlockEntity extends BlockEntity {
	public KishMishInfectedBlockEntity(BlockPos position, BlockState state) {
		// The shared type lists the four stage blocks as its valid hosts.
		super(TheKishmishThatHatesModBlockEntities.KISH_MISH_INFECTED.get(), position, state);
	}
}
