package net.minecraft.core.component;

// Stand-in for the game's item component type and its builder.
public class DataComponentType<T> {
	public static <T> DataComponentType<T> builder() {
		return new DataComponentType<>();
	}

	public DataComponentType<T> persistent(Object codec) {
		// The codec is dropped; the game saves with it.
		return this;
	}

	public DataComponentType<T> networkSynchronized(Object codec) {
		return this;
	}

	public DataComponentType<T> build() {
		return this;
	}
}
