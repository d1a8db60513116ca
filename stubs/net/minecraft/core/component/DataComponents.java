package net.minecraft.core.component;

// Stand-in for the game's item components.
public interface DataComponents {
	Object DAMAGE = new Object();
}
