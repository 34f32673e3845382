package com.quanezo;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cactus Juice Mod — Main entry point.
 *
 * Registers the cactus juice items, the psychedelic effect and the
 * cactus juice potions with their brewing recipes.
 */
public class QuaneZoMod implements ModInitializer {
    public static final String MOD_ID = "quanezo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // ModItems is initialized before effects and potions, and potions reference
        // ModEffects.PSYCHEDELIC; touching each class here forces its static registrations to run
        // during mod init rather than later.
        ModItems.initialize();
        ModEffects.initialize();
        ModPotions.initialize();

        LOGGER.info("Cactus Juice initialized - it'll quench ya!");
    }

    /**
     * Builds an identifier in this mod's namespace, so "psychedelic" becomes
     * quanezo:psychedelic.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
