// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ModConfigSpec {
	boolean loaded;

	public void acceptConfig() { loaded = true; }

	public static class Builder {
		final List<String> path = new ArrayList<>();
		final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String section) { path.add(section); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		/**
		 * The comment is dropped in this stub.
		 */
		public Builder comment(String comment) { return this; }
		public <T> ConfigValue<T> define(String name, T defaultValue) { ConfigValue<T> value = new ConfigValue<>(Stream.concat(path.stream(), Stream.of(name)).toList(), defaultValue); values.add(value); return value; }
		public ModConfigSpec build() { ModConfigSpec spec = new ModConfigSpec(); values.forEach(v -> v.spec = spec); return spec; }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		final List<String> path;
		final T defaultValue;
		T value;
		ModConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue) { this.path = path; this.defaultValue = defaultValue; value = defaultValue; }
		public List<String> getPath() { return path; }
		public T getDefault() { return defaultValue; }
		public void set(T value) { this.value = value; }

		public T get() {
			if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return value;
		}
	}
}
