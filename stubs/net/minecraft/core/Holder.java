// Stand-in for Minecraft.
package net.minecraft.core;

public record Holder<T>(net.minecraft.resources.Identifier id, T value) {
	@Override public String toString() { return id.toString(); }
}
