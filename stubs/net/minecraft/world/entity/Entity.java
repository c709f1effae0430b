// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class Entity {
	public UUID uuid = UUID.randomUUID();
	public Level level;
	public double x, y, z;

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
