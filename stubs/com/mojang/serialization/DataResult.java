// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * A plain record here, whereas DataFixerUpper builds results through success and error factories.
 */
public record DataResult<R>(R value, String error) {
	public Optional<R> resultOrPartial(Consumer<String> onError) {
		if (error != null) {
			onError.accept(error);
		}
		return Optional.ofNullable(value);
	}
}
