package net.fabricmc.fabric.api.item.v1;

// Stand-in for Fabric's tooltip order.
public interface ItemComponentTooltipProviderRegistry {
	static void addAfter(Object anchor, Object type) {
	}
}
