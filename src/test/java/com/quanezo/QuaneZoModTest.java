/*
 * Tests the mod through the game classes: registration, filling bowls on cactus, brewing the three
 * juices, the warning near strong brews, server-side psychedelic layering, the client trip and
 * particles, and JEI info pages. The static block starts the main and client entrypoints once for
 * the class, so whatever they set up is shared by every test. JUnit builds a new instance per
 * test, so each test gets a fresh server level with a cactus at CACTUS and a new player. The
 * Minecraft client singleton carries over between tests, which is why the client tests start
 * through drinkOnClient.
 */
package com.quanezo;

import static com.quanezo.ModPotions.*;
import static com.quanezo.client.QuaneZoModClient.*;
import static net.minecraft.core.component.DataComponents.POTION_CONTENTS;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.library.load.PluginLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class QuaneZoModTest {
	/**
	 * Every bowl use targets this block, and the instance initializer puts a cactus here in each
	 * test's fresh level.
	 */
	private static final BlockPos CACTUS = new BlockPos(1, 0, 0);
	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer player = new ServerPlayer(level);
	private final Minecraft client = Minecraft.getInstance();

	static {
		// Runs before any instance field builds a ServerLevel, so each level's brewing is built
		// after the mod's setup has run.
		FabricLoader.startClient();
	}

	{
		// An instance initializer runs after the field initializers above, so level already exists
		// here.
		level.setBlock(CACTUS, Blocks.CACTUS, 3);
	}

	@Test
	void startRegistersItemEffectAndPotions() {
		assertTrue(BuiltInRegistries.ITEM.get(QuaneZoMod.id("cactus_juice")).isPresent() && BuiltInRegistries.MOB_EFFECT.get(QuaneZoMod.id("psychedelic")).isPresent());
		for (String potion : List.of("cactus_juice", "long_cactus_juice", "strong_cactus_juice")) assertTrue(BuiltInRegistries.POTION.get(QuaneZoMod.id(potion)).isPresent());
	}

	@Test
	void bowlOnCactusGivesJuiceOrDropsItWhenInventoryIsFull() {
		// Two bowls: the first fill goes into an empty inventory, and the second is tried after
		// the inventory is full.
		ItemStack bowls = new ItemStack(Items.BOWL, 2);
		assertEquals(SUCCESS, useBowl(level, player, bowls));
		assertSame(ModItems.CACTUS_JUICE, player.getInventory().getItem(0).getItem());
		// Exactly one fill sound, recorded at the cactus position.
		assertEquals(List.of("minecraft:item.bottle.fill at " + CACTUS), level.sounds);
		// Adds redstone until add returns false, meaning no slot can take more.
		while (player.getInventory().add(new ItemStack(Items.REDSTONE))) {}
		assertEquals(SUCCESS, useBowl(level, player, bowls));
		assertTrue(bowls.isEmpty());
		// With no room, the second juice is found instead as an item entity in a box at the
		// origin.
		assertSame(ModItems.CACTUS_JUICE, level.getEntitiesOfClass(ItemEntity.class, new AABB(BlockPos.ZERO)).get(0).getItem().getItem());
	}

	@Test
	void bowlPassesWithoutCactusBowlOrPlayer_andOnClientOnlySucceeds() {
		// Holding redstone, the bowl use passes.
		assertEquals(PASS, useBowl(level, player, new ItemStack(Items.REDSTONE)));
		// A null player and a null stack also pass, and useBowl skips setting the hand.
		assertEquals(PASS, useBowl(level, null, null));
		ItemStack bowl = new ItemStack(Items.BOWL);
		// A fresh level has no cactus at CACTUS, so even a held bowl passes.
		assertEquals(PASS, useBowl(new ServerLevel(), player, bowl));
		// The player still holds the bowl from the previous call, yet using the potion item
		// passes.
		assertEquals(PASS, Items.POTION.useOn(new UseOnContext(level, player, MAIN_HAND, CACTUS)));
		var clientLevel = new ClientLevel();
		clientLevel.setBlock(CACTUS, Blocks.CACTUS, 3);
		LocalPlayer local = new LocalPlayer(clientLevel);
		// On a client level the use answers SUCCESS but fills nothing: the bowl stack is not
		// consumed, and neither player's first slot gets juice.
		assertEquals(SUCCESS, useBowl(clientLevel, local, bowl));
		assertTrue(!bowl.isEmpty() && local.getInventory().getItem(0).isEmpty() && player.getInventory().getItem(0).isEmpty());
	}

	@Test
	void brewingMakesTheThreeJuicesWithoutChaining() {
		// Awkward plus cactus gives the juice, then redstone and glowstone give the long and
		// strong forms.
		assertEquals(CACTUS_JUICE_POTION, brew(Potions.AWKWARD, Items.CACTUS));
		assertEquals(LONG_CACTUS_JUICE_POTION, brew(CACTUS_JUICE_POTION, Items.REDSTONE));
		assertEquals(STRONG_CACTUS_JUICE_POTION, brew(CACTUS_JUICE_POTION, Items.GLOWSTONE_DUST));
		// Glowstone on the long juice returns it unchanged, so modifiers do not stack.
		assertEquals(LONG_CACTUS_JUICE_POTION, brew(LONG_CACTUS_JUICE_POTION, Items.GLOWSTONE_DUST));
		// Redstone alone on awkward has no recipe and leaves the potion as it was.
		assertEquals(Potions.AWKWARD, brew(Potions.AWKWARD, Items.REDSTONE));
	}

	@Test
	void strongBrewWarnsOnlyNearbyPlayers() {
		ServerPlayer far = new ServerPlayer(level);
		// The stand is at the origin, so player is 3 blocks away and far is 20, and only the
		// nearer one gets the warning.
		player.setPos(3, 0, 0);
		far.setPos(20, 0, 0);
		level.addFreshEntity(player);
		level.addFreshEntity(far);
		// Five slots of awkward potion, and slot 3 is overwritten with the ingredient before each
		// brew.
		var stand = NonNullList.withSize(5, potion(Potions.AWKWARD));
		for (Item ingredient : List.of(Items.CACTUS, Items.GLOWSTONE_DUST)) {
			// This is checked before each brew, so the cactus brew must not warn and only the
			// glowstone brew that makes strong juice may.
			assertTrue(player.messages.isEmpty());
			stand.set(3, new ItemStack(ingredient));
			BrewingStandBlockEntity.doBrew(level, BlockPos.ZERO, stand);
		}
		// One warning in total reaches the near player.
		assertEquals(1, player.messages.size());
		assertTrue(far.messages.isEmpty());
	}

	@Test
	void psychedelicLayersHiddenEffectsOnPlayersEverySixtyTicks() {
		ServerPlayer weak = new ServerPlayer(level);
		LivingEntity mob = new LivingEntity(level) {};
		for (LivingEntity entity : List.of(player, weak, mob)) level.addFreshEntity(entity);
		// 3600 is a multiple of 60, so this player's effect acts on the first tick.
		player.addEffect(new MobEffectInstance(ModEffects.PSYCHEDELIC, 3600, 3));
		// With 3601 the weak player gets nothing on the first tick and its layers on the second,
		// when 3600 ticks remain, and amplifier 0 is the weak dose.
		weak.addEffect(new MobEffectInstance(ModEffects.PSYCHEDELIC, 3601, 0));
		// A non-player with the same strong dose as player.
		mob.addEffect(new MobEffectInstance(ModEffects.PSYCHEDELIC, 3600, 3));
		level.tick();
		// At amplifier 3 all eleven registered vanilla effects are added hidden: ambient,
		// invisible and without an icon.
		assertEquals(11, player.getActiveEffects().stream().filter(e -> e.isAmbient() && !e.isVisible() && !e.showIcon()).count());
		assertEquals(2, player.getEffect(STRENGTH).getAmplifier());
		// A product of 1 means weak and mob each still hold only the psychedelic effect.
		assertEquals(1, weak.getActiveEffects().size() * mob.getActiveEffects().size());
		level.tick();
		// Ten means psychedelic plus nine layers: at amplifier 0, levitation and glowing are left
		// out of the eleven.
		assertEquals(10, weak.getActiveEffects().size());
		assertEquals(0, weak.getEffect(SPEED).getAmplifier());
		assertNull(weak.getEffect(LEVITATION));
		assertNull(weak.getEffect(GLOWING));
	}

	@Test
	void strongDoseTripsFor160TicksThenWaits200() {
		// drinkOnClient ticks twice before adding the effect, so the tick counts below start at
		// the dose.
		drinkOnClient(3);
		float phase = getWavePhase();
		// The first tick with the effect starts the trip.
		tickClient(1);
		float progress = getDmtTripProgress(), intensity = getPsychedelicIntensity();
		assertTrue(isDmtTripActive());
		// Through tick 159 the trip progresses and intensity rises.
		tickClient(158);
		assertTrue(getDmtTripProgress() > progress && getPsychedelicIntensity() > intensity);
		// Tick 160 ends the trip.
		tickClient(1);
		assertFalse(isDmtTripActive());
		// Ticks 161 to 359 stay quiet.
		tickClient(199);
		assertFalse(isDmtTripActive());
		// Tick 360, 200 ticks after the end, starts the next trip at near-full intensity, with the
		// wave phase advanced and the camera swaying.
		tickClient(1);
		assertTrue(isDmtTripActive() && getPsychedelicIntensity() > 0.99f && getWavePhase() > phase && getCameraSwayX() != 0);
	}

	@Test
	void weakDoseSparklesWithoutTrip_thenFades() {
		drinkOnClient(0);
		// Twelve ticks of the weak dose produce 8 particles and no trip.
		tickClient(12);
		assertFalse(isDmtTripActive());
		assertEquals(8, client.level.particles.size());
		float intensity = getPsychedelicIntensity();
		// A new player without the effect makes intensity fall gradually, so it stays above 0
		// after one tick.
		client.player = new LocalPlayer(client.level);
		tickClient(1);
		assertTrue(getPsychedelicIntensity() < intensity && getPsychedelicIntensity() > 0);
		// With no player at all, the next tick resets intensity to 0.
		client.player = null;
		tickClient(1);
		assertEquals(0, getPsychedelicIntensity());
	}

	@Test
	void jeiShowsInfoForJuiceAndEachPotion() {
		// The first jei_mod_plugin entrypoint must report the mod's plugin id.
		assertEquals(QuaneZoMod.id("jei_plugin"), FabricLoader.getInstance().getEntrypoints("jei_mod_plugin", IModPlugin.class).get(0).getPluginUid());
		List<Object> shown = new ArrayList<>();
		PluginLoader.loadInfoPages().forEach((stack, lines) -> {
			// Potion stacks are recorded by potion and other stacks by item, so the order can be
			// compared below.
			shown.add(stack.getItem() == Items.POTION ? stack.get(POTION_CONTENTS).potion() : stack.getItem());
			// The juice item has three info lines, and each potion has one.
			assertEquals(stack.getItem() == ModItems.CACTUS_JUICE ? 3 : 1, lines.size());
			// A line made only of lowercase letters, dots and underscores would be an unresolved
			// translation key.
			lines.forEach(line -> assertFalse(line.getString().matches("[a-z_.]+"), line.getString()));
		});
		// The info map keeps insertion order, so this checks the order the pages were registered
		// in.
		assertEquals(List.of(ModItems.CACTUS_JUICE, CACTUS_JUICE_POTION, LONG_CACTUS_JUICE_POTION, STRONG_CACTUS_JUICE_POTION), shown);
	}

	// Clears client state left by other tests.
	private void drinkOnClient(int amplifier) {
		// A tick with no player lets the client mod drop state from an earlier test, since the
		// weak-dose test shows a player-less tick zeroes intensity. Then comes one tick with a
		// fresh player before the effect is added.
		client.level = new ClientLevel();
		client.player = null;
		tickClient(1);
		client.player = new LocalPlayer(client.level);
		tickClient(1);
		client.player.addEffect(new MobEffectInstance(ModEffects.PSYCHEDELIC, 3600, amplifier));
	}

	private void tickClient(int ticks) {
		for (int i = 0; i < ticks; i++) client.tick();
	}

	private InteractionResult useBowl(Level level, Player player, ItemStack held) {
		// The held stack decides the outcome, not Items.BOWL, and a null player leaves the hands
		// untouched.
		if (player != null) player.setItemInHand(MAIN_HAND, held);
		return Items.BOWL.useOn(new UseOnContext(level, player, MAIN_HAND, CACTUS));
	}

	private static ItemStack potion(Holder<Potion> potion) {
		ItemStack stack = new ItemStack(Items.POTION);
		stack.set(POTION_CONTENTS, new PotionContents(potion));
		return stack;
	}

	private Holder<Potion> brew(Holder<Potion> base, Item ingredient) {
		// mix runs on the level's brewing table, built from the BUILD listeners when the level was
		// constructed, and the potion is read back from the stack it returns.
		return level.potionBrewing().mix(new ItemStack(ingredient), potion(base)).get(POTION_CONTENTS).potion();
	}
}
