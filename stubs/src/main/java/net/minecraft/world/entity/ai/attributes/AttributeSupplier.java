// Stand-in for Minecraft 1.21.1: a living entity's maximum health.
package net.minecraft.world.entity.ai.attributes;

public record AttributeSupplier(double maxHealth) {
	public static class Builder {
		public AttributeSupplier build() { return new AttributeSupplier(20); }
	}
}
