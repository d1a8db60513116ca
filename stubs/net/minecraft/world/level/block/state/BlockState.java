package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

// Stand-in for the game's block state.
public record BlockState(Set<TagKey<Block>> tags) {
	public boolean is(TagKey<Block> tag) {
		return this.tags.contains(tag);
	}
}
