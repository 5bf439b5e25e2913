// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
	public enum RemovalReason {
		KILLED, DISCARDED
	}

	final EntityType<?> type;
	final Level level;
	final CompoundTag persistentData = new CompoundTag();
	public double x, y, z;
	boolean removed;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public CompoundTag getPersistentData() { return persistentData; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * The rotation is dropped here, unlike Minecraft, which stores it.
	 */
	public void setYRot(float yRot) {}
	public boolean hurt(DamageSource source, float amount) { return false; }
	public void tick() { baseTick(); }
	/**
	 * This does nothing here, while Minecraft's base tick handles fire, water and portals.
	 */
	public void baseTick() {}
	public boolean isRemoved() { return removed; }
	public void remove(RemovalReason reason) { removed = true; level.entities.remove(this); }
}
