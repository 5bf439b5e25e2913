package net.selbefen.thekishmishthathates.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Restores an infected block to the original block stored in its block entity data,
 * plays a sound and consumes 1 durability of the item used.
 */
public class TKTHPurifyBlockProcedure {

    /**
     * The entity is only checked for null; durability comes from the given item, not from the
     * entity's hand.
     */
    public static boolean execute(LevelAccessor world, double x, double y, double z, ItemStack item, Entity entity) {
        if (entity == null) return false;

        BlockPos pos = BlockPos.containing(x, y, z);
        boolean success = purifyBlock(world, pos);
        // Sound and durability loss follow only a successful restore.
        if (success) {
            // Sponge absorb sound
            if (world instanceof Level _level) {
                _level.playSound(null, pos, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("minecraft:block.sponge.absorb")), SoundSource.NEUTRAL, 1, 1);
            }

            // Durability loss
            if (world instanceof ServerLevel _level) {
                // Durability is only taken on the server, and no player is passed.
                item.hurtAndBreak(1, _level, null, _stkbrk -> {
                });
            }
        }
        return success;
    }

    /**
     * Usable on its own without sound or durability cost. Returns false for untagged blocks, a
     * missing block entity or a missing "original_block" entry.
     */
    public static boolean purifyBlock(LevelAccessor world, BlockPos pos) {
        BlockState blockstate = world.getBlockState(pos);

        // Check if this is a TKTH infected block (using block tag)
        if (!blockstate.is(BlockTags.create(ResourceLocation.fromNamespaceAndPath("tkth", "infection/blocks")))) {
            return false;
        }

        // Restore original block from stored NBT (if available)
        BlockEntity be = world.getBlockEntity(pos);
        if (be != null) {
            if (be.getPersistentData().contains("original_block")) {
                // Read before setBlock, since replacing the block drops this block entity and its
                // data. Surrounding spaces in the stored id are trimmed.
                String originalBlockId = be.getPersistentData().getString("original_block");
                Block originalBlock = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(originalBlockId.trim()));
                if (originalBlock != null) {
                    // UPDATE_ALL notifies neighbours and sends the change to clients.
                    world.setBlock(pos, originalBlock.defaultBlockState(), Block.UPDATE_ALL);
                    return true;
                }
            }
        }
        return false;
    }
}
