// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	/**
	 * Keyed by Java class here, where Minecraft keys components by DataComponentType with per-item
	 * defaults.
	 */
	private final Map<Class<?>, Object> components = new HashMap<>();
	private int count;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public void shrink(int amount) { count -= amount; }
	public <T> T get(Class<T> type) { return type.cast(components.get(type)); }
	public <T> void set(Class<T> type, T value) { components.put(type, value); }
	@Override public String toString() { return getItem() + (components.isEmpty() ? "" : " " + components.values()); }
}
