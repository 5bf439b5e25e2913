// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	/**
	 * Calling create on this type throws here because the factory is null, while Minecraft's
	 * player type yields null.
	 */
	public static final EntityType<Player> PLAYER = vanilla("player", null);
	public static final EntityType<Mob> PIG = vanilla("pig", Mob::new), COW = vanilla("cow", Mob::new), CHICKEN = vanilla("chicken", Mob::new), BEE = vanilla("bee", Mob::new), SHEEP = vanilla("sheep", Mob::new),
			IRON_GOLEM = vanilla("iron_golem", Mob::new), VILLAGER = vanilla("villager", Mob::new);
	final EntityFactory<T> factory;
	public AttributeSupplier attributes;

	EntityType(EntityFactory<T> factory) { this.factory = factory; }

	static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory) {
		EntityType<T> type = BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(id), new EntityType<>(factory));
		type.attributes = Mob.createMobAttributes().build();
		return type;
	}

	public T create(Level level) { return factory.create(this, level); }

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
		T entity = create(level);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		if (entity instanceof Mob mob) mob.finalizeSpawn(level, new DifficultyInstance(), spawnType, null);
		level.addFreshEntity(entity);
		return entity;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public record Builder<T extends Entity>(EntityFactory<T> factory) {
		/**
		 * The category and size are dropped here, unlike Minecraft, which keeps both on the type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { return this; }
		public EntityType<T> build(String id) { return new EntityType<>(factory); }
	}
}
