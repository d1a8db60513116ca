/*
 * Describes a protection item component: how much protection the item adds to a block, and
 * optional bounds on the block's current protection that the item requires. The codec stores the
 * addition under "adds" and each bound under an optional "min" or "max" key. The network codec
 * reuses that same codec. The tooltip picks one of four translation keys depending on which bounds
 * are present.
 */
package calrerix.others.strong_foundation;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipProvider;

public record Protection(int addition, Optional<Integer> min, Optional<Integer> max) implements TooltipProvider {
	/**
	 * A missing "min" or "max" key decodes to an empty Optional, and an empty Optional is written
	 * back with the key left out.
	 */
	public static final Codec<Protection> CODEC = RecordCodecBuilder.create((inst) -> inst.group(
		Codec.INT.fieldOf("adds").forGetter(Protection::addition),
		Codec.INT.optionalFieldOf("min").forGetter(Protection::min),
		Codec.INT.optionalFieldOf("max").forGetter(Protection::max)
	).apply(inst, Protection::new));
	/**
	 * Wrapping the persistent codec keeps the network form identical to the saved form.
	 */
	public static final StreamCodec<ByteBuf, Protection> STREAM_CODEC = ByteBufCodecs.fromCodec(CODEC);

	@Override
	public void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer, TooltipFlag flag, DataComponentGetter components) {
		// With min=2 and no max, the tooltip uses the "min" key with arguments (addition, 2).
		MutableComponent info;
		if (this.min.isEmpty()) {
			if (this.max.isEmpty()) {
				info = Component.translatable("strong_foundations.tooltip.none", this.addition);
			} else {
				info = Component.translatable("strong_foundations.tooltip.max", this.addition, this.max.get());
			}
		} else {
			if (this.max.isEmpty()) {
				info = Component.translatable("strong_foundations.tooltip.min", this.addition, this.min.get());
			} else {
				info = Component.translatable("strong_foundations.tooltip.both", this.addition, this.min.get(), this.max.get());
			}
		}
		// The single tooltip line is styled aqua and italic.
		consumer.accept(info.setStyle(Style.EMPTY.applyFormat(ChatFormatting.AQUA).withItalic(true)));
	}
}
