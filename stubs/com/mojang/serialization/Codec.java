package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

// Stand-in for Mojang's codec, holding nothing.
public interface Codec<A> {
	Codec<Integer> INT = new Codec<>() {};

	default Codec<A> fieldOf(String name) {
		return this;
	}

	default Codec<Optional<A>> optionalFieldOf(String name) {
		return new Codec<>() {};
	}

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>();
	}

	default Codec<List<A>> listOf() {
		return new Codec<>() {};
	}

	/**
	 * Both functions are ignored here; Mojang's xmap converts with them.
	 */
	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return new Codec<>() {};
	}
}
