/*
 * Registers the psychedelic mob effect in the built-in effect registry under the mod namespace and
 * keeps its holder. Calling initialize only loads the class, which runs the static registration.
 */
package com.quanezo;

import com.quanezo.effect.PsychedelicEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

/**
 * Registers the Cactus Juice custom effect.
 */
public class ModEffects {

    /**
     * Potion effect instances and player effect lookups refer to the effect through this holder.
     */
    public static final Holder<MobEffect> PSYCHEDELIC = Registry.registerForHolder(
            BuiltInRegistries.MOB_EFFECT,
            Identifier.fromNamespaceAndPath(QuaneZoMod.MOD_ID, "psychedelic"),
            new PsychedelicEffect()
    );

    private ModEffects() {}

    public static void initialize() {
        // Triggers static initializer — registers the effect
    }
}
