package net.fabricmc.fabric.api.event;

// Stand-in for Fabric's event, keeping one listener.
public class Event<T> {
	private T listener;

	public void register(T listener) {
		// Replaces any earlier listener; Fabric's invoker calls all.
		this.listener = listener;
	}

	public T invoker() {
		return this.listener;
	}
}
