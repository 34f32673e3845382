// Stand-in for Minecraft.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final String BOTTLE_FILL = "minecraft:item.bottle.fill";
}
