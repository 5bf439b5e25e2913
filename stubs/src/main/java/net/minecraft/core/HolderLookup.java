// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface HolderLookup {
	Provider BUILT_IN = new Provider() {};

	interface Provider {
		/**
		 * Unknown key gives null; Minecraft throws.
		 */
		default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return (Registry<T>) BuiltInRegistries.ALL.get(key.location()); }
	}
}
