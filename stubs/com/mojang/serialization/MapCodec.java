// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Function;

public interface MapCodec<A> {
	A decode(JsonObject json);

	/**
	 * Ignores from; DataFixerUpper uses it for encoding.
	 */
	default <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return json -> to.apply(decode(json));
	}

	default Codec<A> codec() {
		return json -> decode(json.getAsJsonObject());
	}
}
