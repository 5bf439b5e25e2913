// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	public final Map<String, CompoundTag> files = new HashMap<>();
	final Map<String, SavedData> cache = new HashMap<>();

	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> files.containsKey(n) ? factory.deserializer().apply(files.get(n), HolderLookup.BUILT_IN) : factory.constructor().get());
	}

	public void save() {
		cache.forEach((name, data) -> {
			// The data goes to the in-memory map here, not to disk.
			if (data.isDirty()) files.put(name, data.save(new CompoundTag(), HolderLookup.BUILT_IN));
			data.setDirty(false);
		});
	}
}
