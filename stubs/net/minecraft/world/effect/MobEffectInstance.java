// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private final int amplifier;
	private final boolean ambient, visible, showIcon;
	private int duration;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	public boolean isAmbient() { return ambient; }
	public boolean isVisible() { return visible; }
	public boolean showIcon() { return showIcon; }

	public boolean tick(LivingEntity entity) {
		MobEffect type = effect.value();
		if (entity.level() instanceof ServerLevel level && type.shouldApplyEffectTickThisTick(duration, amplifier) && !type.applyEffectTick(level, entity, amplifier)) return false;
		// Duration only counts down here. Minecraft treats -1 as infinite, but here it ends after
		// one tick.
		return --duration > 0;
	}

	public String toString() { return effect + " " + (amplifier + 1) + " " + duration + "t"; }
}
