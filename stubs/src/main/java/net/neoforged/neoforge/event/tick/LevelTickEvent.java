// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class LevelTickEvent extends Event {
	final Level level;

	LevelTickEvent(Level level) { this.level = level; }
	public Level getLevel() { return level; }

	public static class Post extends LevelTickEvent {
		public Post(Level level) { super(level); }
	}
}
