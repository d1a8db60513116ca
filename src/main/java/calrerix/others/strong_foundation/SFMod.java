/*
 * Registers the protection item component and a per-chunk attachment that maps block positions to
 * protection counts. It also hooks two events. Using a protection item on a block checks the
 * item's bounds against the block's current count, consumes one item and raises the count.
 * Breaking a block only reports the remaining count. The mixins read and decrement the same
 * attachment.
 */
package calrerix.others.strong_foundation;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.player.BlockEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.item.v1.ItemComponentTooltipProviderRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Block;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SFMod implements ModInitializer {
	public static final String ID = "strong_foundations";
	public static final Logger LOGGER = LoggerFactory.getLogger(ID);

	/**
	 * The item-use handler refuses blocks in this tag and shows a requirement message instead.
	 */
	public static final TagKey<Block> UNPROTECTABLE_BLOCKS = TagKey.create(Registries.BLOCK, id("unprotectable"));

	public static final DataComponentType<Protection> PROTECTION_PROVIDER = Registry.register(
		BuiltInRegistries.DATA_COMPONENT_TYPE,
		id("protection"),
		DataComponentType.<Protection>builder().persistent(Protection.CODEC).networkSynchronized(Protection.STREAM_CODEC).build()
	);
	/**
	 * Chunks get an empty position-to-count map on first access, and the attachment is persistent,
	 * so counts are saved with the chunk.
	 */
	public static final AttachmentType<ProtectedPositions> PROTECTION_POSITIONS = AttachmentRegistry.create(
		id("protected_positions"),
		b -> b.initializer(() -> new ProtectedPositions(new Object2IntOpenHashMap<>()))
			.persistent(ProtectedPositions.CODEC)
	);

	@Override
	public void onInitialize() {
		// The protection tooltip line is placed after the damage tooltip.
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.DAMAGE, PROTECTION_PROVIDER);

		BlockEvents.USE_ITEM_ON.register((itemStack, blockState, level, blockPos, player, interactionHand, blockHitResult) -> {
			if (!itemStack.has(SFMod.PROTECTION_PROVIDER)) {
				// Returning null means this handler gives no result for the interaction.
				return null;
			}

			if (blockState.is(SFMod.UNPROTECTABLE_BLOCKS)) {
				player.sendOverlayMessage(Component.translatable("strong_foundations.tooltip.requirement.block"));
				return null;
			}

			final Protection prot = itemStack.get(SFMod.PROTECTION_PROVIDER);

			ProtectedPositions protectionData = level.getChunkAt(blockPos).getAttachedOrCreate(SFMod.PROTECTION_POSITIONS);
			// A position with no entry counts as protection 0.
			final int currentProtection = protectionData.positionMap().getOrDefault(blockPos, 0);

			assert prot != null;
			// A missing min becomes Integer.MIN_VALUE, so the check cannot fail and min().get() is
			// only reached when min is present. For example, min=3 with a current count of 1 is
			// rejected with a message showing 3.
			if (prot.min().orElse(Integer.MIN_VALUE) > currentProtection) {
				player.sendOverlayMessage(Component.translatable("strong_foundations.tooltip.requirement.min", prot.min().get()));
				return null;
			}

			// With max=5 and a current count of 6 the use is rejected. A missing max becomes
			// Integer.MAX_VALUE and never rejects.
			if (prot.max().orElse(Integer.MAX_VALUE) < currentProtection) {
				player.sendOverlayMessage(Component.translatable("strong_foundations.tooltip.requirement.max", prot.max().get()));
				return null;
			}

			// One item is consumed, then the count rises by the addition. For example, a count of
			// 2 with addition 3 becomes 5.
			itemStack.consume(1, player);
			protectionData.positionMap().put(blockPos, currentProtection + prot.addition());
			// Writes the updated record back through setAttached instead of relying only on the
			// in-place put.
			level.getChunkAt(blockPos).setAttached(SFMod.PROTECTION_POSITIONS, protectionData);
			return InteractionResult.SUCCESS;
		});

		PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, blockEntity) -> {
			// getAttachedOrElse returns the fallback without attaching it, so reading does not add
			// data to unprotected chunks.
			ProtectedPositions reinforcedData = level.getChunkAt(pos)
				.getAttachedOrElse(PROTECTION_POSITIONS, new ProtectedPositions());
			int currentReinforcement = reinforcedData.positionMap().getOrDefault(pos, 0);

			// Shows the count minus one, because this break attempt uses up one level in the
			// Level.setBlock hook. For example, a count of 3 reports 2.
			if (currentReinforcement > 0) {
				player.sendOverlayMessage(
					Component.translatable("strong_foundations.tooltip.breaks_remaining", currentReinforcement - 1)
				);
			}

			// Always allows the break to proceed, so protection is enforced later when the block
			// would be set to air.
			return true;
		});
	}

	/**
	 * Puts the path under this mod's namespace.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(ID, path);
	}
}
