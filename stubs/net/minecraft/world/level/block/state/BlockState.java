// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

public class BlockState {
	public boolean is(BlockState block) { return this == block; }
}
