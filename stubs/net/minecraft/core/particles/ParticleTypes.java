// Stand-in for Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final String END_ROD = "minecraft:end_rod";
}
