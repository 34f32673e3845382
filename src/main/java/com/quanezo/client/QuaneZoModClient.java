package com.quanezo.client;

import com.quanezo.QuaneZoMod;
import com.quanezo.ModEffects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;

/**
 * Client-side entry point for Cactus Juice.
 *
 * Manages the wave animation state for the psychedelic effect. Tracks
 * effect presence on the local player and provides smooth intensity
 * transitions.
 */
public class QuaneZoModClient implements ClientModInitializer {

    /**
     * All state is static and client-wide, updated once per client tick and read by the getters.
     */
    private static int tickCounter = 0;
    private static float psychedelicIntensity = 0.0f;
    private static float wavePhase = 0.0f;
    private static float colorCycle = 0.0f;
    private static float cameraSwayX = 0.0f;
    private static float cameraSwayY = 0.0f;

    // === DMT Trip state ===
    private static boolean dmtTripActive = false;
    private static int dmtTripTick = 0;
    /**
     * 160 ticks at 20 per second is 8 seconds.
     */
    private static final int DMT_TRIP_DURATION = 160; // 8 seconds at 20 TPS
    private static int dmtTripCooldown = 0;

    @Override
    public void onInitializeClient() {
        QuaneZoMod.LOGGER.info("Cactus Juice client initialized - prepare your eyes!");

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            tickCounter++;

            LocalPlayer player = client.player;
            // With no player (menus, disconnected) intensity drops instantly instead of fading.
            if (player == null) {
                psychedelicIntensity = 0.0f;
                return;
            }

            // Check if player has the psychedelic effect
            MobEffectInstance effect = player.getEffect(ModEffects.PSYCHEDELIC);
            if (effect != null) {
                int duration = effect.getDuration();

                // Smooth intensity ramp-down as effect wears off (last 2 sec)
                float rampDown = Math.min(1.0f, duration / 40.0f);
                // Moves 5% of the gap each tick, so intensity eases toward the target instead of
                // jumping.
                psychedelicIntensity += (rampDown - psychedelicIntensity) * 0.05f;

                // === DMT TRIP CHECK (Level IV and above) ===
                int amplifier = effect.getAmplifier();
                // Starts a trip only at amplifier 3 or more, when none is running and the cooldown
                // has elapsed.
                if (amplifier >= 3 && !dmtTripActive && dmtTripCooldown <= 0) {
                    dmtTripActive = true;
                    dmtTripTick = 0;
                }

                // Update DMT trip state
                if (dmtTripActive) {
                    dmtTripTick++;
                    if (dmtTripTick >= DMT_TRIP_DURATION) {
                        dmtTripActive = false;
                        dmtTripTick = 0;
                        // The 200-tick cooldown is 10 seconds; it is decremented only while the
                        // effect is present.
                        dmtTripCooldown = 200; // 10 sec cooldown before another trip
                    }
                }
                if (dmtTripCooldown > 0) {
                    dmtTripCooldown--;
                }

                // Spawn client-side particles near player
                if (tickCounter % 5 == 0 && psychedelicIntensity > 0.1f && !dmtTripActive) {
                    spawnClientParticles(player);
                }
            } else {
                // Gradually fade out intensity
                psychedelicIntensity *= 0.95f;
                // Snaps to zero so the multiplicative fade ends rather than shrinking forever.
                if (psychedelicIntensity < 0.001f) psychedelicIntensity = 0.0f;

                // End DMT trip if active
                dmtTripActive = false;
                dmtTripTick = 0;
                dmtTripCooldown = 0;
            }

            // Update wave animation
            // Speed scales with intensity so stronger effects = faster waves
            float dt = 0.05f; // one tick at 20 TPS
            // Speed runs from 1 at zero intensity to 3 at full intensity.
            float speed = 1.0f + psychedelicIntensity * 2.0f;

            // wavePhase and colorCycle grow without bound; consumers use them through periodic
            // functions.
            wavePhase += dt * speed * 2.0f;
            colorCycle += dt * speed * 0.5f;

            // Camera sway — side-to-side drift scaled by intensity
            cameraSwayX = (float) Math.sin(wavePhase * 0.7) * psychedelicIntensity * 8.0f;
            cameraSwayY = (float) Math.cos(wavePhase * 0.5) * psychedelicIntensity * 5.0f;
        });
    }

    private static void spawnClientParticles(LocalPlayer player) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;

        Vec3 pos = player.position();

        for (int i = 0; i < 4; i++) {
            // Four particles per call within a 4x4 horizontal box and 0 to 3 above the player's
            // feet.
            double offsetX = (mc.level.getRandom().nextDouble() - 0.5) * 4.0;
            double offsetY = mc.level.getRandom().nextDouble() * 3.0;
            double offsetZ = (mc.level.getRandom().nextDouble() - 0.5) * 4.0;

            mc.level.addParticle(
                    ParticleTypes.END_ROD,
                    pos.x + offsetX, pos.y + offsetY, pos.z + offsetZ,
                    0, 0.05, 0
            );
        }
    }

    // === Getters for the visual effects ===

    public static float getPsychedelicIntensity() {
        return psychedelicIntensity;
    }

    public static float getWavePhase() {
        return wavePhase;
    }

    public static float getColorCycle() {
        return colorCycle;
    }

    public static float getCameraSwayX() {
        return cameraSwayX;
    }

    public static float getCameraSwayY() {
        return cameraSwayY;
    }

    public static int getTickCounter() {
        return tickCounter;
    }

    public static boolean isPsychedelicActive() {
        // Uses a small threshold because the fade approaches zero gradually.
        return psychedelicIntensity > 0.01f;
    }

    // === DMT Trip getters ===

    public static boolean isDmtTripActive() {
        return dmtTripActive;
    }

    public static float getDmtTripProgress() {
        // 0.0 at start, 1.0 at end of trip
        if (!dmtTripActive) return 0.0f;
        // Runs from 0 up to just below 1, since the trip ends when the tick reaches the duration.
        return dmtTripTick / (float) DMT_TRIP_DURATION;
    }
}
