package net.minecraft.network.chat;

import java.util.List;

// Stand-in for the game's chat text.
public interface Component {
	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(key, List.of(args), Style.EMPTY);
	}
}
