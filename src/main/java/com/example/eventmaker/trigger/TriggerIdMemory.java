/*
 * Holds the last trigger ID each player set, keyed by UUID in a concurrent map; placement reads it
 * to prefill new blocks.
 */
package com.example.eventmaker.trigger;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

/** Remembers the last in-world Trigger ID each player confirmed. */
public final class TriggerIdMemory {
	private static final Map<UUID, String> LAST_IDS = new ConcurrentHashMap<>();

	private TriggerIdMemory() {
	}

	public static void remember(ServerPlayer player, String triggerId) {
		// A null ID is stored as an empty string because ConcurrentHashMap does not accept null
		// values.
		LAST_IDS.put(player.getUUID(), triggerId == null ? "" : triggerId);
	}

	@Nullable
	public static String get(ServerPlayer player) {
		return LAST_IDS.get(player.getUUID());
	}

	public static void clear(UUID playerId) {
		LAST_IDS.remove(playerId);
	}
}
