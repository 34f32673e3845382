// Stand-in for JEI's plugin loading and info pages.
package mezz.jei.library.load;

import java.util.*;
import mezz.jei.api.IModPlugin;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class PluginLoader {
	public static Map<ItemStack, List<Component>> loadInfoPages() {
		Map<ItemStack, List<Component>> pages = new LinkedHashMap<>();
		for (IModPlugin plugin : FabricLoader.getInstance().getEntrypoints("jei_mod_plugin", IModPlugin.class)) {
			System.out.println("[JEI] plugin " + plugin.getPluginUid());
			plugin.registerRecipes((stack, lines) -> pages.put(stack, List.of(lines)));
		}
		pages.forEach((stack, lines) -> System.out.println("[JEI] " + stack + ": " + lines));
		return pages;
	}
}
