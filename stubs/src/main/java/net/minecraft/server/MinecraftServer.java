// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;

import net.minecraft.server.level.*;

public class MinecraftServer {
	final ServerLevel overworld;

	public MinecraftServer(ServerLevel overworld) { this.overworld = overworld; }
	public ServerLevel overworld() { return overworld; }
}
