package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Fabric's block break events.
public interface PlayerBlockBreakEvents {
	Event<Before> BEFORE = new Event<>();

	interface Before {
		boolean beforeBlockBreak(Level level, Player player, BlockPos pos, BlockState state, Object blockEntity);
	}
}
