// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	final MinecraftServer server = new MinecraftServer(this);
	final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel() { super(false); }
	public MinecraftServer getServer() { return server; }
	public DimensionDataStorage getDataStorage() { return dataStorage; }

	/**
	 * Takes no argument, unlike Minecraft; posts only Post events and checks just the block under
	 * each entity and the one it is in.
	 */
	public void tick() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved()) continue;
			entity.tick();
			BlockPos on = BlockPos.containing(entity.getX(), entity.getY() - 0.2, entity.getZ());
			if (!entity.isRemoved()) getBlockState(on).getBlock().stepOn(this, on, getBlockState(on), entity);
			BlockPos at = entity.blockPosition();
			if (!entity.isRemoved()) getBlockState(at).getBlock().entityInside(getBlockState(at), this, at, entity);
			if (entity instanceof Player player && !player.isRemoved()) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
