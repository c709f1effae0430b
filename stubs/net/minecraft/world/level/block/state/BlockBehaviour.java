// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Every hook is abstract here, so a block must override all seven; in Minecraft each one has a
 * default body.
 */
public abstract class BlockBehaviour {
	protected abstract RenderShape getRenderShape(BlockState state);

	protected abstract VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);

	protected abstract VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);

	protected abstract InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult);

	protected abstract void entityInside(BlockState state, Level level, BlockPos pos, Entity entity);

	public abstract boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos);

	protected abstract float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos);

	public static class Properties {
		public static Properties of() {
			return new Properties();
		}
	}
}
