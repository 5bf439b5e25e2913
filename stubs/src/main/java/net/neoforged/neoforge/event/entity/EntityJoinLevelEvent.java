// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

/**
 * This stub's event cannot be canceled, unlike NeoForge's, where canceling keeps the entity from
 * joining the level.
 */
public class EntityJoinLevelEvent extends Event {
	final Entity entity;
	final Level level;

	public EntityJoinLevelEvent(Entity entity, Level level) { this.entity = entity; this.level = level; }
	public Entity getEntity() { return entity; }
	public Level getLevel() { return level; }
}
