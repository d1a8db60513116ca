package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

// Stand-in for the game's block tags.
public interface BlockTags {
	TagKey<Block> AIR = new TagKey<>(Identifier.fromNamespaceAndPath("minecraft", "air"));
}
