package com.quanezo.effect;

import com.quanezo.ModEffects;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Custom psychedelic effect. On players it periodically layers a set of
 * vanilla effects whose strength scales with the amplifier; level III and
 * above also adds levitation and glowing.
 */
public class PsychedelicEffect extends MobEffect {

    public PsychedelicEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x44DDFF);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Apply every tick for smooth, continuous inner effects
        return true;
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        if (entity instanceof Player player) {
            // Get remaining effect duration for smooth fade
            MobEffectInstance instance = player.getEffect(ModEffects.PSYCHEDELIC);
            // Returns true so the effect keeps ticking even when the instance lookup fails.
            if (instance == null) return true;

            int duration = instance.getDuration();
            // Same 40-tick ramp as the client: 1 until the last 2 seconds, then proportional.
            float intensity = Math.min(1.0f, duration / 40.0f); // Last 2 sec ramp down

            // Refresh inner effects periodically
            if (duration % 60 == 0) {
                applyLayeredEffects(player, amplifier, intensity);
            }
        }
        return true;
    }

    private void applyLayeredEffects(Player player, int amplifier, float intensity) {
        // Amplifier 3 gives 250 ticks; the 60-tick refresh period stays well under this so layers
        // rarely lapse.
        int baseDuration = 100 + amplifier * 50;
        // Inner effects are capped at level III (amplifier 2) regardless of potion strength.
        int amp = Math.min(amplifier, 2);

        // Core vision stack — night vision for ALL drinkers
        ensureEffect(player, MobEffects.NIGHT_VISION, baseDuration + 60, 0);
        // Strengthened layered effects — jump higher, faster movement, mining, etc.
        ensureEffect(player, MobEffects.JUMP_BOOST, baseDuration, amp);
        ensureEffect(player, MobEffects.SLOW_FALLING, baseDuration, 0);
        ensureEffect(player, MobEffects.REGENERATION, baseDuration, amp);
        ensureEffect(player, MobEffects.SPEED, baseDuration, amp);
        ensureEffect(player, MobEffects.HASTE, baseDuration, amp);
        ensureEffect(player, MobEffects.STRENGTH, baseDuration, amp);
        ensureEffect(player, MobEffects.DOLPHINS_GRACE, baseDuration, 0);

        if (intensity > 0.3f) {
            // Nausea lasts 60 to 100 ticks depending on intensity.
            ensureEffect(player, MobEffects.NAUSEA, 60 + (int)(40 * intensity), 0);
        }

        if (amplifier >= 2 && intensity > 0.5f) {
            // Levitation lasts only 20 ticks, so it occurs in short bursts at each refresh rather
            // than continuously.
            ensureEffect(player, MobEffects.LEVITATION, 20, 0);
            ensureEffect(player, MobEffects.GLOWING, baseDuration, 0);
        }

        // Manual heal when regeneration is not active
        if (duration(player, MobEffects.REGENERATION) <= 0) {
            player.heal(1.0f + amplifier);
        }
    }

    private void ensureEffect(Player player, Holder<MobEffect> effect, int duration, int amplifier) {
        MobEffectInstance existing = player.getEffect(effect);
        // Reapplies only when missing or below half the wanted duration, avoiding a reset on every
        // refresh; an existing stronger instance may still be replaced.
        if (existing == null || existing.getDuration() < duration / 2) {
            // Ambient, no particles, no icon, so the layered effects stay hidden from the HUD.
            player.addEffect(new MobEffectInstance(effect, duration, amplifier, true, false, false));
        }
    }

    private int duration(Player player, Holder<MobEffect> effect) {
        MobEffectInstance inst = player.getEffect(effect);
        return inst != null ? inst.getDuration() : 0;
    }

    @Override
    public boolean isBeneficial() {
        return true;
    }
}
