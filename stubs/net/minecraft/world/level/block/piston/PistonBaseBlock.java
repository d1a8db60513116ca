package net.minecraft.world.level.block.piston;

import calrerix.others.strong_foundation.mixin.FixPistons;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Stand-in for the game's piston, running the mod's mixin.
public class PistonBaseBlock {
	/**
	 * Pushable unless the mixin cancels; the game also checks the block.
	 */
	public static boolean isPushable(Object state, Object level, Object pos, Object direction, boolean allowDestroyable, Object pistonDirection) throws ReflectiveOperationException {
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("isPushable", true);
		var handler = FixPistons.class.getDeclaredMethods()[0];
		handler.setAccessible(true);
		handler.invoke(null, state, level, pos, direction, allowDestroyable, pistonDirection, cir);
		return !cir.isCancelled() || cir.getReturnValueZ();
	}
}
