package com.example.eventmaker.client;

import net.minecraft.core.BlockPos;

public final class ClientHooks {
	public static void openTriggerIdScreen(BlockPos pos, String triggerId) {
		// The Trigger ID screen is not written.
	}
}
