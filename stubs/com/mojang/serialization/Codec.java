// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Objects;

public interface Codec<A> {
	Codec<String> STRING = JsonElement::getAsString;

	A decode(JsonElement json);

	/**
	 * The ops argument is ignored here; DataFixerUpper decodes through it.
	 */
	default DataResult<A> parse(JsonOps ops, JsonElement json) {
		try {
			return new DataResult<>(decode(json), null);
		} catch (RuntimeException e) {
			return new DataResult<>(null, e.getMessage());
		}
	}

	default Codec<List<A>> listOf() {
		return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList();
	}

	default MapCodec<A> fieldOf(String name) {
		return json -> decode(Objects.requireNonNull(json.get(name), "No key " + name));
	}
}
