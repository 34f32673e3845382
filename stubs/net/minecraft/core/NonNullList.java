// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
	private NonNullList(Collection<E> items) { super(items); }
	/**
	 * Unlike Minecraft's fixed-size list, which rejects nulls, this one can grow and accepts null.
	 */
	public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(Collections.nCopies(size, fill)); }
}
