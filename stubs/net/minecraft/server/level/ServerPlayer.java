// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerLevel serverLevel() {
		return (ServerLevel) level;
	}

	/**
	 * Always 0; Minecraft uses player's permission.
	 */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(0);
	}
}
