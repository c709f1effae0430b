/*
 * Holds the trigger id for one event trigger block, stored trimmed and never null.
 */
package com.example.eventmaker.block;

import com.example.eventmaker.EventMaker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EventTriggerBlockEntity extends BlockEntity {
	private String triggerId = "";

	public EventTriggerBlockEntity(BlockPos pos, BlockState state) {
		super(EventMaker.EVENT_TRIGGER_BLOCK_ENTITY.get(), pos, state);
	}

	public String getTriggerId() {
		return this.triggerId;
	}

	public void setTriggerId(String triggerId) {
		// Null becomes "" and padding is cut, so " eventmaker:pad " is stored as "eventmaker:pad";
		// setChanged flags the entity for saving.
		this.triggerId = triggerId == null ? "" : triggerId.trim();
		setChanged();
	}
}
