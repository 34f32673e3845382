/*
 * Registers the cactus juice item in the item registry while the class initializes. initialize has
 * an empty body, and calling it only forces that class load.
 */
package com.quanezo;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ModItems {

    private static final ResourceKey<Item> CACTUS_JUICE_KEY = ResourceKey.create(Registries.ITEM, QuaneZoMod.id("cactus_juice"));

    /**
     * The item's properties carry the same key it is registered under.
     */
    public static final Item CACTUS_JUICE = Registry.register(
            BuiltInRegistries.ITEM, CACTUS_JUICE_KEY, new Item(new Item.Properties().setId(CACTUS_JUICE_KEY)));

    private ModItems() {}

    public static void initialize() {
        // Triggers static initializer — registers the item
    }
}
