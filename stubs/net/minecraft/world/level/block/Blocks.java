// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
	public static final BlockState AIR = new BlockState(), CACTUS = new BlockState();
}
