package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

// Stand-in for the game's text style.
public record Style(ChatFormatting color, Boolean italic) {
	public static final Style EMPTY = new Style(null, null);

	public Style applyFormat(ChatFormatting format) {
		return new Style(format, this.italic);
	}

	public Style withItalic(Boolean italic) {
		return new Style(this.color, italic);
	}
}
