/*
 * Intercepts right-clicks with an empty bowl on a cactus block and turns them into filling the
 * bowl with cactus juice. Other items, other blocks, clicks without a player and hands not holding
 * a bowl fall through to vanilla behaviour unchanged. When the hook applies, the server consumes
 * one bowl, gives the juice and plays a filling sound, and both sides report success.
 */
package com.quanezo.mixin;

import com.quanezo.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public class ItemUseOnMixin {

	@Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
	private void quanezo$onUseOn(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
		// The double cast lets the mixin compare its target instance against the bowl item; every
		// other item returns at once.
		Item self = (Item) (Object) this;
		if (self != Items.BOWL) {
			return;
		}

		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = level.getBlockState(pos);

		if (!state.is(Blocks.CACTUS)) {
			return;
		}

		Player player = context.getPlayer();
		if (player == null) {
			return;
		}

		InteractionHand hand = context.getHand();
		ItemStack heldStack = player.getItemInHand(hand);

		// Only intercept if the player is actually holding a bowl in the used hand.
		if (heldStack.isEmpty() || heldStack.getItem() != Items.BOWL) {
			return;
		}

		// Only the server changes the inventory and plays the sound; the null player makes nearby
		// clients, the clicker included, hear it, at a pitch of 0.8 plus up to 0.4, so between 0.8
		// and 1.2.
		if (!level.isClientSide()) {
			// Consume the bowl
			heldStack.shrink(1);

			// Give cactus juice, dropping if inventory is full
			ItemStack juice = new ItemStack(ModItems.CACTUS_JUICE);
			// add returns false when the juice cannot fit, and the juice is then dropped at the
			// player instead of being lost.
			if (!player.getInventory().add(juice)) {
				player.drop(juice, false);
			}

			// Play liquid filling sound
			level.playSound(null, pos, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0F, 0.8F + level.getRandom().nextFloat() * 0.4F);
		}

		// Setting a return value cancels the vanilla useOn on both sides, so the client reports
		// success without changing the inventory itself.
		cir.setReturnValue(InteractionResult.SUCCESS);
	}
}
