/*
 * Drives the mod through the callbacks and mixins it registers, run on the stubbed game. Most
 * tests apply a protection item worth 2 at position 1, 2, 3, then check the stored protection, the
 * overlay message sent to the player, and whether block changes and piston pushes still go
 * through.
 */
package calrerix.others.strong_foundation;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.BlockEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.Main;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SFModTest {
	private static final String KEY = "strong_foundations.tooltip.";
	private static final BlockPos POS = new BlockPos(1, 2, 3);
	private static final BlockState STONE = new BlockState(Set.of());
	private static final Optional<Integer> NONE = Optional.empty();
	/**
	 * JUnit makes a new instance per test by default, so each test starts with an empty level and
	 * a fresh player.
	 */
	private final Level level = new Level();
	private final Player player = new Player();

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		// Runs the entrypoint from fabric.mod.json, which registers the listeners; before that,
		// each stub event's invoker() returns null.
		Main.start();
	}

	// Exactly the uses that succeed use up the item.
	private InteractionResult use(Optional<Integer> min, Optional<Integer> max, BlockState state) {
		ItemStack stack = new ItemStack(1, Map.of(SFMod.PROTECTION_PROVIDER, new Protection(2, min, max)));
		InteractionResult result = BlockEvents.USE_ITEM_ON.invoker().useItemOn(stack, state, this.level, POS, this.player, null, null);
		assertEquals(result == null ? 1 : 0, stack.count);
		return result;
	}

	@Test
	void reinforceAddsWithinInclusiveBoundsUntilAboveMax() {
		Optional<Integer> zero = Optional.of(0);
		Optional<Integer> two = Optional.of(2);
		// Bounds are checked before the item adds: protection 0 and then 2 both lie in 0 to 2,
		// giving 2 and then 4, so the third use sees 4, above 2, and is refused.
		assertEquals(InteractionResult.SUCCESS, this.use(zero, two, STONE));
		assertEquals(InteractionResult.SUCCESS, this.use(zero, two, STONE));
		assertNull(this.use(zero, two, STONE));
		assertEquals(Component.translatable(KEY + "requirement.max", 2), this.player.overlayMessage);
		assertEquals(4, this.level.getChunkAt(POS).getAttachedOrCreate(SFMod.PROTECTION_POSITIONS).positionMap().getInt(POS));
	}

	@Test
	void otherRefusalsChangeNothing() {
		// Called directly, not through use(), so the stack count is not checked.
		assertNull(BlockEvents.USE_ITEM_ON.invoker().useItemOn(new ItemStack(1, Map.of()), STONE, this.level, POS, this.player, null, null));
		assertNull(this.use(NONE, NONE, new BlockState(Set.of(SFMod.UNPROTECTABLE_BLOCKS))));
		assertEquals(Component.translatable(KEY + "requirement.block"), this.player.overlayMessage);
		assertNull(this.use(Optional.of(1), NONE, STONE));
		assertEquals(Component.translatable(KEY + "requirement.min", 1), this.player.overlayMessage);
		// No refusal stored anything; the map's default of 0 means no protection.
		assertEquals(0, this.level.getChunkAt(POS).getAttachedOrCreate(SFMod.PROTECTION_POSITIONS).positionMap().getInt(POS));
	}

	@Test
	void eachRemovalToAirUsesOneLevel() {
		this.use(NONE, NONE, STONE);
		// Breaking is allowed, and protection 2 is reported as 1 break remaining.
		assertTrue(PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(this.level, this.player, POS, STONE, null));
		assertEquals(Component.translatable(KEY + "breaks_remaining", 1), this.player.overlayMessage);
		BlockState air = new BlockState(Set.of(BlockTags.AIR));
		// A non-air replacement passes and uses no protection, since two removals to air are still
		// refused after it; false means the mixin cancelled setBlock.
		assertTrue(this.level.setBlock(POS, STONE, 3, 512));
		assertFalse(this.level.setBlock(POS, air, 3, 512));
		assertFalse(this.level.setBlock(POS, air, 3, 512));
		assertTrue(this.level.setBlock(POS, air, 3, 512));
	}

	@Test
	void pistonsCannotPushProtectedBlocks() throws ReflectiveOperationException {
		assertTrue(PistonBaseBlock.isPushable(STONE, this.level, POS, null, false, null));
		this.use(NONE, NONE, STONE);
		assertFalse(PistonBaseBlock.isPushable(STONE, this.level, POS, null, false, null));
	}

	@Test
	void tooltipKeyFollowsTheBounds() {
		List<Component> lines = new ArrayList<>();
		for (Optional<Integer> min : List.of(NONE, Optional.of(2))) {
			for (Optional<Integer> max : List.of(NONE, Optional.of(3))) {
				// The loops pass none/none, none/3, 2/none and 2/3, giving the keys none, max,
				// min, both, each with the amount first and then only the bounds that are set.
				new Protection(1, min, max).addToTooltip(null, lines::add, null, null);
			}
		}
		Style style = Style.EMPTY.applyFormat(ChatFormatting.AQUA).withItalic(true);
		assertEquals(List.of(Component.translatable(KEY + "none", 1).setStyle(style), Component.translatable(KEY + "max", 1, 3).setStyle(style),
			Component.translatable(KEY + "min", 1, 2).setStyle(style), Component.translatable(KEY + "both", 1, 2, 3).setStyle(style)), lines);
	}
}
