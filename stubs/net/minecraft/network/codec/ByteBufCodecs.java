package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

// Stand-in for the game's network codecs.
public interface ByteBufCodecs {
	static <T> StreamCodec<ByteBuf, T> fromCodec(Object codec) {
		// Ignores the codec; the game's stream codec sends through it.
		return new StreamCodec<>() {};
	}
}
