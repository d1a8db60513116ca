package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.UnaryOperator;

// Stand-in for Fabric's attachment registry.
public interface AttachmentRegistry {
	/**
	 * The id is ignored here; Fabric registers the type under it.
	 */
	static <A> AttachmentType<A> create(Object id, UnaryOperator<AttachmentType<A>> builder) {
		return builder.apply(new AttachmentType<>());
	}
}
