/*
 * Hooks the end of the brewing stand's brew step so that, on the server only, a brew leaving a
 * strong cactus juice potion in any slot sends a warning chat message to each server player near
 * the stand.
 */
package com.quanezo.mixin;

import com.quanezo.ModPotions;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BrewingStandBlockEntity.class)
public class BrewingStandMixin {

    /**
     * Runs after the vanilla brew has rewritten the slots, so the scan sees the brewed results;
     * the handler is static to match the static brew method it targets.
     */
    @Inject(method = "doBrew", at = @At("TAIL"))
    private static void quanezo$onBrew(Level level, BlockPos pos, NonNullList<ItemStack> items, CallbackInfo ci) {
        if (level.isClientSide()) return;
        
        // Check if any of the stand's items is our potion after brewing
        boolean foundMindMelting = false;
        for (ItemStack stack : items) {
            PotionContents pc = stack.get(DataComponents.POTION_CONTENTS);
            // A stack without potion contents gives null and is skipped; one match is enough, so
            // the loop stops at the first.
            if (pc != null && pc.is(ModPotions.STRONG_CACTUS_JUICE_POTION)) {
                foundMindMelting = true;
                break;
            }
        }
        
        if (!foundMindMelting) return;
        
        // Find players near the brewing stand (radius 8)
        AABB box = new AABB(pos).inflate(8.0);
        // Inflating the one-block box by 8 on each side makes a 17-block cube rather than a
        // sphere, so players near its corners, up to about 14.7 blocks from the stand's centre,
        // are also messaged.
        List<ServerPlayer> players = level.getEntitiesOfClass(ServerPlayer.class, box);
        
        for (ServerPlayer player : players) {
            player.sendSystemMessage(Component.literal("Mind Melting Potion Brewed: Epilepsy Warning : Flashing Bright Lights"));
        }
    }
}
