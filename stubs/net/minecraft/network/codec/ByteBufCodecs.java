// Stand-in for Minecraft.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
	/**
	 * An empty codec here, whereas Minecraft's reads and writes UTF-8 strings.
	 */
	StreamCodec<Object, String> STRING_UTF8 = new StreamCodec<>() {
	};
}
