// Stand-in for Minecraft.
package net.minecraft.world.effect;

import static net.minecraft.world.effect.MobEffectCategory.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class MobEffects {
	public static final Holder<MobEffect> SPEED = register("speed", BENEFICIAL), HASTE = register("haste", BENEFICIAL),
			STRENGTH = register("strength", BENEFICIAL), JUMP_BOOST = register("jump_boost", BENEFICIAL),
			NAUSEA = register("nausea", HARMFUL), REGENERATION = register("regeneration", BENEFICIAL),
			NIGHT_VISION = register("night_vision", BENEFICIAL), GLOWING = register("glowing", NEUTRAL),
			LEVITATION = register("levitation", HARMFUL), SLOW_FALLING = register("slow_falling", BENEFICIAL),
			DOLPHINS_GRACE = register("dolphins_grace", BENEFICIAL);

	/**
	 * Only eleven effects exist here, all colored 0, while Minecraft registers many more, each
	 * with its own color.
	 */
	private static Holder<MobEffect> register(String name, MobEffectCategory category) {
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("minecraft", name), new MobEffect(category, 0));
	}
}
