package net.minecraft.core.registries;

// Stand-in for the game's registry keys.
public interface Registries {
	Object BLOCK = new Object();
}
