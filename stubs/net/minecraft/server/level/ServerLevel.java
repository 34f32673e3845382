// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.registry.FabricPotionBrewingBuilder;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.alchemy.PotionBrewing;

public class ServerLevel extends net.minecraft.world.level.Level {
	public ServerLevel() {
		super(false);
		// Brewing recipes are rebuilt for every level here, while Minecraft builds them per
		// server.
		PotionBrewing.Builder builder = new PotionBrewing.Builder();
		FabricPotionBrewingBuilder.BUILD.invoker().build(builder);
		potionBrewing = builder.build();
	}

	public void tick() {
		for (Entity entity : entities) if (entity instanceof LivingEntity living) living.tickEffects();
	}
}
