// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Registry<T> {
	public final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	final Map<T, ResourceLocation> ids = new HashMap<>();
	final Function<ResourceLocation, T> missing;

	public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> missing) { this.missing = missing; BuiltInRegistries.ALL.put(key.location(), this); }
	public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); ids.put(value, id); return value; }
	/**
	 * Unknown ids use missing; Minecraft gives null or a defaulted registry's default.
	 */
	public T get(ResourceLocation id) { return byId.containsKey(id) ? byId.get(id) : missing.apply(id); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
}
