// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, Holder<T>> entries = new HashMap<>();

	public static <T> Holder<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
		Holder<T> holder = new Holder<>(id, value);
		// A repeated id replaces the entry here, while Minecraft rejects duplicate registration.
		registry.entries.put(id, holder);
		return holder;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		registerForHolder(registry, key.location(), value);
		return value;
	}

	public Optional<Holder<T>> get(Identifier id) { return Optional.ofNullable(entries.get(id)); }
}
