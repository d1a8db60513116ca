package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.Function;

// Stand-in for Mojang's record codec builder, holding nothing.
public class RecordCodecBuilder<O, F> {
	/**
	 * Returns an inert codec, unlike Mojang's, which builds a working one.
	 */
	public static <O> Codec<O> create(Function<RecordCodecBuilder<O, ?>, ?> builder) {
		builder.apply(new RecordCodecBuilder<>());
		return new Codec<>() {};
	}

	public <A, B, C> RecordCodecBuilder<O, Function3<A, B, C, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		return new RecordCodecBuilder<>();
	}

	public Object apply(RecordCodecBuilder<O, ?> instance, F constructor) {
		return null;
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}
}
