package net.minecraft;

// Stand-in for the game's text formats.
public enum ChatFormatting {
	AQUA
}
