// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BrewingStandBlockEntity {
	public static void doBrew(Level level, BlockPos pos, NonNullList<ItemStack> items) {
		for (int slot = 0; slot < 3; slot++) items.set(slot, level.potionBrewing().mix(items.get(3), items.get(slot)));
		// Leaves out Minecraft's crafting remainder and brewing level event.
		items.get(3).shrink(1);
	}
}
