package net.minecraft.world.level;

import calrerix.others.strong_foundation.mixin.HardProtectBlocks;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Stand-in for the game's level, its chunks, and setBlock running the mod's mixin.
public class Level extends HardProtectBlocks {
	private final HashMap<List<Integer>, Chunk> chunks = new HashMap<>();

	public Chunk getChunkAt(BlockPos pos) {
		return this.chunks.computeIfAbsent(List.of(pos.getX() >> 4, pos.getZ() >> 4), (key) -> new Chunk());
	}

	public Chunk getChunk(BlockPos pos) {
		return this.getChunkAt(pos);
	}

	/**
	 * Stores no block; the result comes only from the mod's mixin, whereas the game's setBlock
	 * also writes the state into the world.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int updateFlags, int updateLimit) {
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("setBlock", true);
		this.onSetBlock(pos, state, updateFlags, updateLimit, cir);
		return !cir.isCancelled() || cir.getReturnValueZ();
	}

	public static class Chunk extends HashMap<AttachmentType<?>, Object> {
		public <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
			return (A)this.getOrDefault(type, defaultValue);
		}

		public <A> A getAttachedOrCreate(AttachmentType<A> type) {
			return (A)this.computeIfAbsent(type, (key) -> type.initializer.get());
		}

		public <A> void setAttached(AttachmentType<A> type, A value) {
			this.put(type, value);
		}
	}
}
