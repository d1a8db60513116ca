package net.minecraft.core.registries;

// Stand-in for the game's registries.
public interface BuiltInRegistries {
	Object DATA_COMPONENT_TYPE = new Object();
}
