/*
 * Intercepts Level.setBlock whenever a position is about to become air. If the position has a
 * positive protection count, it takes one from the count, stores the map back in the chunk and
 * cancels the call, so the block stays in place. Once the count reaches 0, the next removal goes
 * through.
 */
package calrerix.others.strong_foundation.mixin;

import calrerix.others.strong_foundation.ProtectedPositions;
import calrerix.others.strong_foundation.SFMod;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Level.class)
public class HardProtectBlocks {
	@Inject(method = "setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;II)Z", at = @At("HEAD"), cancellable = true)
	public void onSetBlock(
		BlockPos pos, BlockState blockState, int updateFlags, int updateLimit, CallbackInfoReturnable<Boolean> cir
	) {
		// The cast gives access to the Level instance this mixin is merged into.
		Level level = (Level)(Object)this;

		// Only changes to a block in the AIR tag are intercepted; placing any other block at a
		// protected position is not blocked.
		if (!blockState.is(BlockTags.AIR)) {
			return;
		}

		ProtectedPositions reinforcedData = level.getChunkAt(pos)
			.getAttachedOrElse(SFMod.PROTECTION_POSITIONS, new ProtectedPositions());
		final int currentReinforcement = reinforcedData.positionMap().getOrDefault(pos, 0);

		// Each removal attempt uses up one level of protection instead of removing the block
		if (currentReinforcement > 0) {
			// addTo subtracts one in place. A count of 1 becomes 0 and stays in the map, and
			// because 0 is not greater than 0, the next removal succeeds.
			reinforcedData.positionMap().addTo(pos, -1);
			level.getChunkAt(pos).setAttached(SFMod.PROTECTION_POSITIONS, reinforcedData);

			// Cancelling skips the rest of setBlock, so the existing block remains.
			cir.cancel();
		}
	}
}
