// Stand-in for Minecraft.
package net.minecraft.world.item.alchemy;

import static net.minecraft.core.component.DataComponents.POTION_CONTENTS;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.*;

public class PotionBrewing {
	private final Map<List<Object>, Holder<Potion>> mixes = new HashMap<>();

	/**
	 * Looks up potion mixes only, where Minecraft also applies container mixes that change the
	 * bottle item.
	 */
	public ItemStack mix(ItemStack ingredient, ItemStack potion) {
		PotionContents contents = potion.get(POTION_CONTENTS);
		Holder<Potion> brewed = contents == null ? null : mixes.get(List.of(contents.potion(), ingredient.getItem()));
		if (brewed == null) return potion;
		ItemStack result = new ItemStack(potion.getItem());
		result.set(POTION_CONTENTS, new PotionContents(brewed));
		return result;
	}

	public static class Builder {
		private final PotionBrewing brewing = new PotionBrewing();

		public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) { brewing.mixes.put(List.of(from, ingredient), to); }
		public PotionBrewing build() { return brewing; }
	}
}
