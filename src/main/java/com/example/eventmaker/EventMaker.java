/*
 * Registers the event trigger block and its block entity type through deferred registers, and
 * hooks TriggerVariationManager into server data reloads. The constructor gets the mod event bus,
 * and both registers must be attached to it before their entries exist. The entity type's factory
 * calls EVENT_TRIGGER.get(), so the block has to be resolvable before the type is built. The
 * reload listener goes on the global NeoForge bus, where AddReloadListenerEvent is posted, not on
 * the mod bus.
 */
package com.example.eventmaker;

import com.example.eventmaker.block.EventTriggerBlock;
import com.example.eventmaker.block.EventTriggerBlockEntity;
import com.example.eventmaker.data.TriggerVariationManager;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(EventMaker.MODID)
public class EventMaker {
	public static final String MODID = "eventmaker";
	/**
	 * TriggerHandler logs unknown trigger ids through this shared logger.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, MODID);
	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);

	public static final Supplier<EventTriggerBlock> EVENT_TRIGGER = BLOCKS.register("event_trigger",
		() -> new EventTriggerBlock(BlockBehaviour.Properties.of()));
	/**
	 * The builder ties the entity type to the block from EVENT_TRIGGER, so that supplier must
	 * resolve first; build(null) passes no data-fixer type.
	 */
	public static final Supplier<BlockEntityType<EventTriggerBlockEntity>> EVENT_TRIGGER_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("event_trigger",
		() -> BlockEntityType.Builder.of(EventTriggerBlockEntity::new, EVENT_TRIGGER.get()).build(null));

	/**
	 * NeoForge hands the mod's own event bus to this constructor.
	 */
	public EventMaker(IEventBus modEventBus) {
		BLOCKS.register(modEventBus);
		BLOCK_ENTITY_TYPES.register(modEventBus);
		// The same INSTANCE is added on every reload event, and TriggerHandler reads its
		// variations from that instance.
		NeoForge.EVENT_BUS.addListener(AddReloadListenerEvent.class, event -> event.addListener(TriggerVariationManager.INSTANCE));
	}
}
