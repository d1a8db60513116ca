package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

// Stand-in for the game's player.
public class Player {
	public Component overlayMessage;

	public void sendOverlayMessage(Component message) {
		this.overlayMessage = message;
	}
}
