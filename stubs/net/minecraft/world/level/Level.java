// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level implements BlockGetter {
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public boolean isClientSide;
	public long gameTime;

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Always true; Minecraft checks chunk loading.
	 */
	public boolean isLoaded(BlockPos pos) {
		return true;
	}

	public long getGameTime() {
		return gameTime;
	}
}
