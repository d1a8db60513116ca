package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponentType;

// Stand-in for the game's item stack.
public class ItemStack {
	public int count;
	private final Map<?, ?> components;

	public ItemStack(int count, Map<?, ?> components) {
		this.count = count;
		this.components = components;
	}

	public boolean has(DataComponentType<?> type) {
		return this.components.containsKey(type);
	}

	public <T> T get(DataComponentType<T> type) {
		return (T)this.components.get(type);
	}

	/**
	 * Player ignored; the game leaves creative players' stacks unchanged.
	 */
	public void consume(int amount, Object player) {
		this.count -= amount;
	}
}
