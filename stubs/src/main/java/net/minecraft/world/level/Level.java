// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public class Level implements LevelAccessor {
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final RandomSource random = RandomSource.create();
	public long gameTime;
	final boolean clientSide;

	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public long getGameTime() { return gameTime; }
	public RandomSource getRandom() { return random; }
	public HolderLookup.Provider registryAccess() { return HolderLookup.BUILT_IN; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
	public List<Player> players() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }

	/**
	 * The flags are ignored and true comes back even when the state does not change.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.newBlockEntity(pos, state));
		return true;
	}

	/**
	 * The type is ignored here, and each call scans down from 319 instead of reading a stored
	 * heightmap.
	 */
	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = 319; y >= -64; y--) {
			BlockState state = getBlockState(new BlockPos(x, y, z));
			if (!state.isAir() && !state.is(BlockTags.LEAVES)) return y + 1;
		}
		return -64;
	}

	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return Holder.direct((T) Objects.requireNonNull(BuiltInRegistries.ALL.get(key.registry()).byId.get(key.location()), key.toString()));
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		// This also sets the client player, which Minecraft does not do here.
		if (entity instanceof Player player && Minecraft.getInstance().player == null) Minecraft.getInstance().player = player;
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return true;
	}

	/**
	 * This prints a line instead of playing the sound.
	 */
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.println("sound " + sound.location() + " at " + pos); }
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { playSound(null, BlockPos.containing(x, y, z), sound, source, volume, pitch); }
}
