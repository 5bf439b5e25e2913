// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

import net.minecraft.world.entity.player.*;

/**
 * Typed Player here, where Minecraft uses LocalPlayer.
 */
public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	public Player player;

	public static Minecraft getInstance() { return INSTANCE; }
}
