/*
 * Makes blocks whose position has a positive protection count in the chunk attachment unpushable
 * by pistons, by checking the count at the start of the piston pushability test.
 */
package calrerix.others.strong_foundation.mixin;

import calrerix.others.strong_foundation.ProtectedPositions;
import calrerix.others.strong_foundation.SFMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PistonBaseBlock.class)
public class FixPistons {
	/**
	 * The handler is static because the target method is static. It is injected at HEAD, so the
	 * check runs before any vanilla pushability logic.
	 */
	@Inject(method = "isPushable", at = @At("HEAD"), cancellable = true)
	private static void onIsPushable(
		BlockState state, Level level, BlockPos pos, Direction direction, boolean allowDestroyable, Direction pistonDirection, CallbackInfoReturnable<Boolean> cir
	) {
		// Positions in chunks without the attachment read as 0 through the fallback, so they stay
		// pushable.
		ProtectedPositions protectedBlocks = level.getChunk(pos).getAttachedOrElse(SFMod.PROTECTION_POSITIONS, new ProtectedPositions());

		// Protected blocks cannot be pushed; cancelling makes the method return false
		if (protectedBlocks.positionMap().getOrDefault(pos, 0) > 0) {
			cir.cancel();
		}
	}
}
