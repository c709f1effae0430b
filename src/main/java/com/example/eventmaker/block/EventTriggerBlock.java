/*
 * Fires a configurable trigger ID when a server player stands inside the block. The ID lives on
 * the block's block entity. When a server player places the block and its ID is still blank, it
 * takes the last ID that player confirmed. Creative players right-click to open an edit screen on
 * the client, and that screen's result comes back through the set-ID payload. Collision is empty
 * so entities walk into the block, while the outline shape stays a full cube so it can still be
 * targeted.
 */
package com.example.eventmaker.block;

import com.example.eventmaker.client.ClientHooks;
import com.example.eventmaker.trigger.TriggerHandler;
import com.example.eventmaker.trigger.TriggerIdMemory;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EventTriggerBlock extends BaseEntityBlock {
	/**
	 * Built from the block properties alone, because the block keeps no other state; its
	 * per-position data lives in the block entity.
	 */
	public static final MapCodec<EventTriggerBlock> CODEC = simpleCodec(EventTriggerBlock::new);

	public EventTriggerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public MapCodec<EventTriggerBlock> codec() {
		return CODEC;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new EventTriggerBlockEntity(pos, state);
	}

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		super.setPlacedBy(level, pos, state, placer, stack);
		// Only the server writes IDs, and the remembered IDs are kept per server player, so the
		// client side and non-player placers are skipped.
		if (level.isClientSide || !(placer instanceof ServerPlayer player)) {
			return;
		}

		if (!(level.getBlockEntity(pos) instanceof EventTriggerBlockEntity trigger)) {
			return;
		}

		// 1) An ID already present on the block entity wins.
		if (!trigger.getTriggerId().isBlank()) {
			return;
		}

		// 2) Last in-world ID chosen via the screen.
		String lastId = TriggerIdMemory.get(player);

		// If the player never confirmed an ID, get returns null; a blank remembered ID leaves the
		// block blank too.
		if (lastId != null && !lastId.isBlank()) {
			trigger.setTriggerId(lastId);
		}
	}

	@Override
	protected RenderShape getRenderShape(BlockState state) {
		// With this shape the usual block model is not drawn, so what the block looks like depends
		// on its block entity renderer.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		// Returning PASS lets survival players' clicks fall through to normal handling instead of
		// opening the editor.
		if (!player.isCreative()) {
			return InteractionResult.PASS;
		}

		// The screen opens only on the client, prefilled with the current ID; the server side just
		// reports success.
		if (level.isClientSide && level.getBlockEntity(pos) instanceof EventTriggerBlockEntity trigger) {
			ClientHooks.openTriggerIdScreen(pos, trigger.getTriggerId());
		}
		// This yields SUCCESS on the client, so the arm swings, and CONSUME on the server.
		return InteractionResult.sidedSuccess(level.isClientSide);
	}

	@Override
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
		// This runs on every tick that the entity overlaps the block, so the handler is called
		// over and over while the player stays inside.
		if (level.isClientSide || !(entity instanceof ServerPlayer player)) {
			return;
		}

		if (!(level.getBlockEntity(pos) instanceof EventTriggerBlockEntity trigger)) {
			return;
		}

		String triggerId = trigger.getTriggerId();
		// A blank ID never reaches the trigger handler, so unconfigured blocks do nothing.
		if (triggerId.isBlank()) {
			return;
		}

		TriggerHandler.tryTrigger(player.serverLevel(), player, triggerId);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
		// Sky light passes through, and a shade brightness of 1.0 keeps the block from darkening
		// its own faces.
		return true;
	}

	@Override
	protected float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
		return 1.0F;
	}
}
