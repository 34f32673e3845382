// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health = 20.0f;

	protected LivingEntity(Level level) { super(level); }
	public void addEffect(MobEffectInstance effect) { activeEffects.put(effect.getEffect(), effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	public List<MobEffectInstance> getActiveEffects() { return List.copyOf(activeEffects.values()); }
	/**
	 * Caps at a fixed 20, where Minecraft caps at getMaxHealth() and skips dead entities.
	 */
	public void heal(float amount) { health = Math.min(health + amount, 20.0f); }

	public void tickEffects() {
		for (MobEffectInstance effect : getActiveEffects()) if (!effect.tick(this)) activeEffects.remove(effect.getEffect(), effect);
	}
}
