package net.minecraft.world.item.component;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;

// Stand-in for the game's tooltip provider.
public interface TooltipProvider {
	void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer, TooltipFlag flag, DataComponentGetter components);
}
