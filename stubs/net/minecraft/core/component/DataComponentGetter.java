package net.minecraft.core.component;

// Stand-in for the game's component getter.
public interface DataComponentGetter {
}
