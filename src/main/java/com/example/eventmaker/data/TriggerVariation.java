/*
 * A variation is the list of strings in a JSON object's "commands" array.
 */
package com.example.eventmaker.data;

import com.mojang.serialization.Codec;

import java.util.List;

public record TriggerVariation(List<String> commands) {
	public static final Codec<TriggerVariation> CODEC = Codec.STRING.listOf().fieldOf("commands")
		.xmap(TriggerVariation::new, TriggerVariation::commands).codec();
}
