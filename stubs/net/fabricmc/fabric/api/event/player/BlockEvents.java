package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Fabric's block events.
public interface BlockEvents {
	Event<UseItemOn> USE_ITEM_ON = new Event<>();

	interface UseItemOn {
		InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, Object hand, Object hit);
	}
}
