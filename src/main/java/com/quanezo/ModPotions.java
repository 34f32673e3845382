/*
 * Registers three potions that all carry the psychedelic effect and differ only in duration or
 * amplifier, then adds brewing mixes that link them. The holder fields are registered when the
 * class loads. Calling initialize only queues the recipes on the Fabric brewing-build event.
 */
package com.quanezo;

import net.fabricmc.fabric.api.registry.FabricPotionBrewingBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

/**
 * Registers potion types, effects, and brewing recipes:
 *   Awkward Potion + Cactus = Cactus Juice          (PSYCHEDELIC I,  3 min)
 *   Cactus Juice   + Redstone = Long Cactus Juice   (PSYCHEDELIC I,  8 min)
 *   Cactus Juice   + Glowstone = Strong Cactus Juice (PSYCHEDELIC IV, 3 min)
 */
public class ModPotions {

    /**
     * Duration is in ticks: 60 * 60 = 3600 ticks, which is 3 minutes at 20 ticks per second.
     * Amplifier 0 shows as level I.
     */
    public static final Holder<Potion> CACTUS_JUICE_POTION = Registry.registerForHolder(
            BuiltInRegistries.POTION,
            Identifier.fromNamespaceAndPath(QuaneZoMod.MOD_ID, "cactus_juice"),
            new Potion("cactus_juice",
                    new MobEffectInstance(ModEffects.PSYCHEDELIC, 60 * 60, 0))
    );

    /**
     * 60 * 8 * 20 = 9600 ticks, which is 8 minutes at 20 ticks per second, still at level I.
     */
    public static final Holder<Potion> LONG_CACTUS_JUICE_POTION = Registry.registerForHolder(
            BuiltInRegistries.POTION,
            Identifier.fromNamespaceAndPath(QuaneZoMod.MOD_ID, "long_cactus_juice"),
            new Potion("long_cactus_juice",
                    new MobEffectInstance(ModEffects.PSYCHEDELIC, 60 * 8 * 20, 0))
    );

    /**
     * Same 3600 ticks as the base potion, but amplifier 3 shows as level IV.
     */
    public static final Holder<Potion> STRONG_CACTUS_JUICE_POTION = Registry.registerForHolder(
            BuiltInRegistries.POTION,
            Identifier.fromNamespaceAndPath(QuaneZoMod.MOD_ID, "strong_cactus_juice"),
            new Potion("strong_cactus_juice",
                    new MobEffectInstance(ModEffects.PSYCHEDELIC, 60 * 60, 3))
    );

    private ModPotions() {}

    public static void initialize() {
        // The lambda runs when the brewing recipes are built, not when initialize is called. By
        // then the static holders above are already registered.
        FabricPotionBrewingBuilder.BUILD.register(builder -> {
            builder.addMix(Potions.AWKWARD, Items.CACTUS, CACTUS_JUICE_POTION);
            // Both upgrades start from the base cactus juice, so the long and strong variants
            // cannot be brewed from each other.
            builder.addMix(CACTUS_JUICE_POTION, Items.REDSTONE, LONG_CACTUS_JUICE_POTION);
            builder.addMix(CACTUS_JUICE_POTION, Items.GLOWSTONE_DUST, STRONG_CACTUS_JUICE_POTION);
        });
    }
}
