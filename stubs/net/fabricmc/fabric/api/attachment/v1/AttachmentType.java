package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

// Stand-in for Fabric's attachment type and its builder.
public class AttachmentType<A> {
	public Supplier<A> initializer;

	public AttachmentType<A> initializer(Supplier<A> initializer) {
		this.initializer = initializer;
		return this;
	}

	public AttachmentType<A> persistent(Object codec) {
		// Codec ignored, so nothing is saved, unlike Fabric.
		return this;
	}
}
