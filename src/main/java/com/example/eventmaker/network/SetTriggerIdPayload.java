/*
 * Client-to-server message that sets a trigger block's ID. It sends a position followed by a UTF-8
 * string. The handler runs on the main thread and drops the request unless the sender is a
 * creative server player, the position is loaded and the block is within 64 blocks. It then writes
 * the ID and remembers it for the player's next placement.
 */
package com.example.eventmaker.network;

import com.example.eventmaker.block.EventTriggerBlockEntity;
import com.example.eventmaker.trigger.TriggerIdMemory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SetTriggerIdPayload(BlockPos pos, String triggerId) implements CustomPacketPayload {
	public static final Type<SetTriggerIdPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("eventmaker", "set_trigger_id"));

	public static final StreamCodec<RegistryFriendlyByteBuf, SetTriggerIdPayload> STREAM_CODEC = StreamCodec.composite(
		BlockPos.STREAM_CODEC, SetTriggerIdPayload::pos,
		ByteBufCodecs.STRING_UTF8, SetTriggerIdPayload::triggerId,
		SetTriggerIdPayload::new
	);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handle(SetTriggerIdPayload payload, IPayloadContext context) {
		// The work touches the level and block entities, so it is queued onto the main game thread
		// instead of running on the network thread.
		context.enqueueWork(() -> {
			if (!(context.player() instanceof ServerPlayer player)) {
				return;
			}
			if (!player.isCreative()) {
				return;
			}
			Level level = player.level();
			// Checking that the position is loaded keeps a client-chosen position from loading or
			// reading chunks that are not in memory.
			if (!level.isLoaded(payload.pos())) {
				return;
			}
			// The squared distance is measured to the block centre: a player 70 blocks away gives
			// 4900, which is more than 4096, so the request is ignored.
			if (player.distanceToSqr(payload.pos().getX() + 0.5, payload.pos().getY() + 0.5, payload.pos().getZ() + 0.5) > 64.0 * 64.0) {
				return;
			}
			if (level.getBlockEntity(payload.pos()) instanceof EventTriggerBlockEntity trigger) {
				trigger.setTriggerId(payload.triggerId());
				// The ID is read back from the block entity, so what gets remembered is whatever
				// setTriggerId actually stored.
				TriggerIdMemory.remember(player, trigger.getTriggerId());
			}
		});
	}
}
