package net.minecraft.tags;

import net.minecraft.resources.Identifier;

// Stand-in for the game's tag key.
public record TagKey<T>(Identifier location) {
	public static <T> TagKey<T> create(Object registry, Identifier location) {
		// Drops the registry; the game's keys compare by it too.
		return new TagKey<>(location);
	}
}
