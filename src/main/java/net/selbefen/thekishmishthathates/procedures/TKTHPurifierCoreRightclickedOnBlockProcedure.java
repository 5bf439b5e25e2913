/*
 * Handles using a purifier core on a block. A block in the tkth infection tag whose block entity
 * stores an original_block id is replaced by that block, a sponge sound plays, and the user's
 * main-hand item loses one durability. The method returns true only when the block was restored.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TKTHPurifierCoreRightclickedOnBlockProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return false;
		BlockPos pos = BlockPos.containing(x, y, z);
		// The tag test uses the state passed in, not a state read again from the world at pos.
		if (!blockstate.is(BlockTags.create(ResourceLocation.fromNamespaceAndPath("tkth", "infection/blocks")))) {
			return false;
		}
		BlockEntity be = world.getBlockEntity(pos);
		if (be != null && be.getPersistentData().contains("original_block")) {
			String originalBlockId = be.getPersistentData().getString("original_block");
			// trim drops surrounding spaces from the stored id before it is parsed.
			Block originalBlock = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(originalBlockId.trim()));
			if (originalBlock != null) {
				// UPDATE_ALL notifies neighbours and sends the change to clients. The restored block
				// takes its default state.
				world.setBlock(pos, originalBlock.defaultBlockState(), Block.UPDATE_ALL);
				if (world instanceof Level _level)
					_level.playSound(null, pos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("minecraft:block.sponge.absorb")), SoundSource.NEUTRAL, 1, 1);
				if (entity instanceof LivingEntity _entity) {
					// Damage is applied only on the server, and the empty callback means nothing
					// extra happens if the item breaks.
					if (world instanceof ServerLevel _level)
						_entity.getMainHandItem().hurtAndBreak(1, _level, null, _stkbrk -> {
						});
				}
				return true;
			}
		}
		return false;
	}
}
