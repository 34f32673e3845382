// Stand-in for Minecraft's client main: loads the mods and plays one short session.
package net.minecraft.client.main;

import static net.minecraft.core.component.DataComponents.POTION_CONTENTS;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.util.List;
import mezz.jei.library.load.PluginLoader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;

public class Main {
	/**
	 * Plays a fixed session and prints its results, whereas Minecraft's client main parses launch
	 * arguments and starts the game.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		FabricLoader.startClient();
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		level.addFreshEntity(player);
		level.setBlock(BlockPos.ZERO, Blocks.CACTUS, 3);
		player.setItemInHand(MAIN_HAND, new ItemStack(Items.BOWL));
		System.out.println("Bowl on cactus: " + Items.BOWL.useOn(new UseOnContext(level, player, MAIN_HAND, BlockPos.ZERO)) + " " + level.sounds
				+ ", inventory " + player.getInventory().getItem(0));

		Holder<Potion> juice = brew(level, Potions.AWKWARD, Items.CACTUS);
		brew(level, juice, Items.REDSTONE);
		Potion strong = brew(level, juice, Items.GLOWSTONE_DUST).value();
		drink(player, strong);
		level.tick();
		System.out.println("Effects: " + player.getActiveEffects());

		Minecraft client = Minecraft.getInstance();
		client.level = new ClientLevel();
		drink(client.player = new LocalPlayer(client.level), strong);
		Class<?> clientMod = FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).get(0).getClass();
		for (int tick = 1; tick <= 200; tick++) {
			client.tick();
			if (tick % 40 > 0) continue;
			System.out.print("Client tick " + tick + ":");
			for (String getter : List.of("isDmtTripActive", "getDmtTripProgress", "getPsychedelicIntensity"))
				System.out.print(" " + getter + " " + clientMod.getMethod(getter).invoke(null));
			System.out.println(", particles " + client.level.particles.size());
		}
		PluginLoader.loadInfoPages();
	}

	private static Holder<Potion> brew(ServerLevel level, Holder<Potion> base, Item ingredient) {
		NonNullList<ItemStack> stand = NonNullList.withSize(5, ItemStack.EMPTY);
		stand.set(0, new ItemStack(Items.POTION));
		stand.get(0).set(POTION_CONTENTS, new PotionContents(base));
		stand.set(3, new ItemStack(ingredient));
		BrewingStandBlockEntity.doBrew(level, BlockPos.ZERO, stand);
		System.out.println("Brewed: " + stand.get(0));
		return stand.get(0).get(POTION_CONTENTS).potion();
	}

	private static void drink(Player player, Potion potion) {
		for (MobEffectInstance effect : potion.getEffects()) player.addEffect(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier()));
	}
}
