package net.minecraft.core;

// Stand-in for the game's registry.
public interface Registry {
	static <V> V register(Object registry, Object id, V value) {
		// Nothing is registered; the game's register stores it first.
		return value;
	}
}
