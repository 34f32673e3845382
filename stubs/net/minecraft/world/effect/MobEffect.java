// Stand-in for Minecraft.
package net.minecraft.world.effect;

public class MobEffect {
	private final MobEffectCategory category;

	/**
	 * The color is discarded here, while Minecraft keeps it.
	 */
	protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
	public boolean applyEffectTick(net.minecraft.server.level.ServerLevel level, net.minecraft.world.entity.LivingEntity entity, int amplifier) { return true; }
	public boolean isBeneficial() { return category == MobEffectCategory.BENEFICIAL; }
}
