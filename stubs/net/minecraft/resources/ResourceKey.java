// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
	/**
	 * The registry is dropped, so equal locations in different registries give equal keys, unlike
	 * Minecraft.
	 */
	public static <T> ResourceKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, Identifier location) { return new ResourceKey<>(location); }
}
