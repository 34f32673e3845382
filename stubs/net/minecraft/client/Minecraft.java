// Stand-in for Minecraft.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public net.minecraft.client.player.LocalPlayer player;
	public net.minecraft.client.multiplayer.ClientLevel level;

	public static Minecraft getInstance() { return INSTANCE; }

	public void tick() {
		// Only the player's effects and the end-tick listeners run here, far less than the game's
		// client tick.
		if (player != null) player.tickEffects();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
