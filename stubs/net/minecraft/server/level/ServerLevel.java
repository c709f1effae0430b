// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	/**
	 * Each level makes its own server here, whereas Minecraft's levels share the running server.
	 */
	public final MinecraftServer server = new MinecraftServer();

	public MinecraftServer getServer() {
		return server;
	}
}
