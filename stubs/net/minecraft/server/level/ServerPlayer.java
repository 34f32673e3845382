// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final List<String> messages = new ArrayList<>();

	public ServerPlayer(ServerLevel level) { super(level); }

	public void sendSystemMessage(Component message) {
		// Messages are only recorded and printed here, not sent to a client.
		messages.add(message.getString());
		System.out.println("[chat] " + message.getString());
	}
}
