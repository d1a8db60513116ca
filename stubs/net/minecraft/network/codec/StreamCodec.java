package net.minecraft.network.codec;

// Stand-in for the game's network codec.
public interface StreamCodec<B, V> {
}
