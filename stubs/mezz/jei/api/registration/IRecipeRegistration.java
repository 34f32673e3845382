// Stand-in for JEI.
package mezz.jei.api.registration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface IRecipeRegistration {
	void addItemStackInfo(ItemStack stack, Component... lines);
}
