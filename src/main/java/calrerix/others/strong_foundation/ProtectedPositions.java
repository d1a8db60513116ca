package calrerix.others.strong_foundation;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;

import net.minecraft.core.BlockPos;

/**
 * Chunk data: the protection left on each reinforced block.
 */
public record ProtectedPositions(Object2IntOpenHashMap<BlockPos> positionMap) {
	// Each position is saved as a list of x, y, z and its protection.
	public static final Codec<ProtectedPositions> CODEC = Codec.INT.listOf().listOf().xmap(
		(entries) -> {
			ProtectedPositions data = new ProtectedPositions();
			// Needs four ints per entry, else it throws; a repeated position keeps its last
			// protection.
			entries.forEach((entry) -> data.positionMap.put(new BlockPos(entry.get(0), entry.get(1), entry.get(2)), (int)entry.get(3)));
			return data;
		},
		(data) -> data.positionMap.object2IntEntrySet().stream()
			.map((entry) -> List.of(entry.getKey().getX(), entry.getKey().getY(), entry.getKey().getZ(), entry.getIntValue())).toList()
	);

	public ProtectedPositions() {
		// Starts empty; a missing position reads as 0 through getInt.
		this(new Object2IntOpenHashMap<>());
	}
}
