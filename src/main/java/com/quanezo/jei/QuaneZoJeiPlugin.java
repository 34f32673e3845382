/*
 * Gives JEI information pages for the cactus juice item and for each of the three cactus juice
 * potions, with all text taken from translation keys. Each potion page is attached to a plain
 * potion bottle stack that holds the registered potion in its contents, so it shows for that exact
 * variant.
 */
package com.quanezo.jei;

import com.quanezo.QuaneZoMod;
import com.quanezo.ModItems;
import com.quanezo.ModPotions;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * JEI Plugin for Cactus Juice.
 * Shows item descriptions for the cactus juice item and all potion variants.
 */
@JeiPlugin
public class QuaneZoJeiPlugin implements IModPlugin {

    @Override
    public Identifier getPluginUid() {
        // Plugin uid in the mod namespace, quanezo:jei_plugin, which sets this plugin apart from
        // other JEI plugins.
        return Identifier.fromNamespaceAndPath(QuaneZoMod.MOD_ID, "jei_plugin");
    }

    /**
     * The base item gets three lines of text (tooltip, warning and recipe hint), while each potion
     * variant gets one.
     */
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Register description for the base item
        registration.addItemStackInfo(
                new ItemStack(ModItems.CACTUS_JUICE),
                Component.translatable("item.quanezo.cactus_juice.tooltip"),
                Component.translatable("item.quanezo.cactus_juice.tooltip.warning"),
                Component.translatable("quanezo.jei.recipe.cactus_juice")
        );

        // Register descriptions for potion variants
        registration.addItemStackInfo(
                makePotionStack(Items.POTION, ModPotions.CACTUS_JUICE_POTION),
                Component.translatable("quanezo.jei.potion.info")
        );

        // The long and strong variants use the same Items.POTION bottle and differ only in the
        // potion contents that makePotionStack sets.
        registration.addItemStackInfo(
                makePotionStack(Items.POTION, ModPotions.LONG_CACTUS_JUICE_POTION),
                Component.translatable("quanezo.jei.potion.long_info")
        );

        registration.addItemStackInfo(
                makePotionStack(Items.POTION, ModPotions.STRONG_CACTUS_JUICE_POTION),
                Component.translatable("quanezo.jei.potion.strong_info")
        );
    }

    /**
     * Builds a stack of the given item whose POTION_CONTENTS component holds only the given
     * potion. With Items.POTION this gives the drinkable bottle for that potion.
     */
    private static ItemStack makePotionStack(Item item, Holder<Potion> potion) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }
}
