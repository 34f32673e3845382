// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
	private final Inventory inventory = new Inventory();
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

	protected Player(Level level) { super(level); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

	/**
	 * Ignores includeThrowerName and gives no throw motion or returned entity, unlike Minecraft.
	 */
	public void drop(ItemStack stack, boolean includeThrowerName) {
		level().addFreshEntity(new ItemEntity(level(), position().x, position().y, position().z, stack));
	}
}
