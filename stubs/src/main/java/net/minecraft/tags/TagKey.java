// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	static final Map<TagKey<?>, Set<String>> VALUES = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	public boolean contains(ResourceLocation id) { return VALUES.computeIfAbsent(this, TagKey::load).contains(id.toString()); }

	/**
	 * Reads one classpath JSON; "#" tag references stay unexpanded, unlike Minecraft's tag
	 * loading.
	 */
	static Set<String> load(TagKey<?> tag) {
		Set<String> ids = new HashSet<>();
		InputStream in = TagKey.class.getResourceAsStream("/data/" + tag.location.getNamespace() + "/tags/" + tag.registry.location().getPath() + "/" + tag.location.getPath() + ".json");
		if (in != null)
			for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values"))
				ids.add(e.getAsString());
		return ids;
	}
}
