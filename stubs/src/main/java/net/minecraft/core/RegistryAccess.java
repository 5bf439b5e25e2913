// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

@SuppressWarnings("unchecked")
public class RegistryAccess implements HolderLookup.Provider {
	public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return (HolderLookup.RegistryLookup<T>) BuiltInRegistries.ALL.get(key.location()); }
}
