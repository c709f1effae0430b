/*
 * Runs a trigger variation's commands for a player, looked up by trigger id, with a per-player
 * guard against firing again on the next tick. LAST_TRIGGERS is shared by all calls and keyed by
 * player UUID, holding the id and game time of that player's latest call.
 */
package com.example.eventmaker.trigger;

import com.example.eventmaker.EventMaker;
import com.example.eventmaker.data.TriggerVariation;
import com.example.eventmaker.data.TriggerVariationManager;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public final class TriggerHandler {
	private static final Map<UUID, LastTrigger> LAST_TRIGGERS = new ConcurrentHashMap<>();

	public static void tryTrigger(ServerLevel level, ServerPlayer player, String triggerId) {
		long now = level.getGameTime();
		// put records this call and returns the previous one in one step; skipped calls also
		// refresh the time, so a player who stays on the block fires only once.
		LastTrigger last = LAST_TRIGGERS.put(player.getUUID(), new LastTrigger(triggerId, now));
		// Example: the same id at ticks 10 and 11 differs by 1, so 11 is skipped; at 20 the gap is
		// 9 and it runs again.
		if (last != null && last.triggerId().equals(triggerId) && now - last.gameTime() <= 1) {
			return;
		}

		// A string that is not a valid resource location parses to null and is logged as unknown,
		// just like an id with no variation.
		ResourceLocation id = ResourceLocation.tryParse(triggerId);
		TriggerVariation variation = id == null ? null : TriggerVariationManager.INSTANCE.get(id);
		if (variation == null) {
			EventMaker.LOGGER.warn("Unknown event trigger id '{}'", triggerId);
			return;
		}
		for (String command : variation.commands()) {
			// Each command runs from the player's source raised to permission level 2, in list
			// order.
			level.getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack().withPermission(2), command);
		}
	}

	private record LastTrigger(String triggerId, long gameTime) {
	}
}
