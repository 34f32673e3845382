// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public final List<String> sounds = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected PotionBrewing potionBrewing;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Random random = new Random();
	private final boolean clientSide;

	protected Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
	public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
	public Random getRandom() { return random; }
	public PotionBrewing potionBrewing() { return potionBrewing; }
	public void addFreshEntity(Entity entity) { entities.add(entity); }
	/**
	 * Records text in sounds instead of playing anything.
	 */
	public void playSound(Object player, BlockPos pos, String sound, Object source, float volume, float pitch) { sounds.add(sound + " at " + pos); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		// Tests entity positions, not bounding boxes as Minecraft does.
		return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.position())).map(type::cast).toList();
	}
}
