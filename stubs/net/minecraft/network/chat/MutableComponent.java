package net.minecraft.network.chat;

import java.util.List;

// Stand-in for the game's styled chat text.
public record MutableComponent(String key, List<Object> args, Style style) implements Component {
	public MutableComponent setStyle(Style style) {
		// Returns a copy, where the game's setStyle changes this one.
		return new MutableComponent(this.key, this.args, style);
	}
}
