// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = register("generic"), DRY_OUT = register("dry_out");

	public record DamageType(String msgId) {
	}

	/**
	 * Registers here; Minecraft loads damage types from data.
	 */
	static ResourceKey<DamageType> register(String id) {
		BuiltInRegistries.DAMAGE_TYPE.register(ResourceLocation.withDefaultNamespace(id), new DamageType(id));
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(id));
	}
}
