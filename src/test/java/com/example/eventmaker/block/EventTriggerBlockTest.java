/*
 * Drives the trigger block end to end against the stubs: it loads one data file holding a "pad"
 * variation, sets a padded trigger id through the payload handler, walks a player through the
 * block on three ticks, and then checks the id that a newly placed block takes from its placer.
 */
package com.example.eventmaker.block;

import static org.junit.Assert.assertEquals;

import com.example.eventmaker.EventMaker;
import com.example.eventmaker.network.SetTriggerIdPayload;
import com.google.gson.JsonParser;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.junit.Test;

public class EventTriggerBlockTest {
	@Test
	public void triggerRunsOncePerEntryAndPassesItsIdOn() {
		// Constructing the mod adds its reload listener to the static NeoForge bus, which the post
		// below reaches.
		new EventMaker(BusBuilder.builder().build());
		// JsonParser.parseString is lenient, so the single-quoted JSON parses.
		var files = Map.of(ResourceLocation.fromNamespaceAndPath("eventmaker", "test"), JsonParser.parseString("{'pad': {'commands': ['say a', 'say b']}}"));
		// Posting the event collects the listeners the mod added, and each is fed the file map
		// directly, with no resource manager.
		NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).listeners.forEach(listener -> listener.reload(files));

		ServerLevel level = new ServerLevel();
		// With the stub register, each get() builds a new block, so this one instance is reused
		// for the state and both entities.
		EventTriggerBlock block = EventMaker.EVENT_TRIGGER.get();
		BlockState state = new BlockState(block);
		BlockPos pos = new BlockPos(0, 0, 0);
		level.blockEntities.put(pos, block.newBlockEntity(pos, state));
		ServerPlayer player = new ServerPlayer();
		player.level = level;
		player.creative = true;
		// The surrounding spaces are trimmed by setTriggerId, so the stored id is
		// "eventmaker:pad".
		SetTriggerIdPayload.handle(new SetTriggerIdPayload(pos, " eventmaker:pad "), new IPayloadContext(player));

		// Tick 11 is one after 10, so it is suppressed; 20 fires again, giving each command twice.
		for (long tick : new long[] {10, 11, 20}) {
			level.gameTime = tick;
			state.entityInside(level, pos, player);
		}
		// Commands are recorded in list order for each firing: a, b, then a, b.
		assertEquals("[say a, say b, say a, say b]", level.server.commands.performed.toString());

		BlockPos placed = new BlockPos(1, 0, 0);
		level.blockEntities.put(placed, block.newBlockEntity(placed, state));
		// The new entity starts with an empty id, so any id read back here was filled in by
		// setPlacedBy.
		block.setPlacedBy(level, placed, state, player, new ItemStack());
		assertEquals("eventmaker:pad", ((EventTriggerBlockEntity) level.getBlockEntity(placed)).getTriggerId());
	}
}
