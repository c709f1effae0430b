// The game's part in a short run of the mod.
import com.example.eventmaker.EventMaker;
import com.example.eventmaker.block.EventTriggerBlockEntity;
import com.example.eventmaker.network.SetTriggerIdPayload;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Feeds the JSON file args[0] to the mod's reload listeners, sets trigger ID args[1] at the origin
 * as a creative player, steps three ticks inside the block and prints the server's performed list.
 */
public class EventMakerExample {
	public static void main(String[] args) throws Exception {
		new EventMaker(BusBuilder.builder().build());
		var files = Map.of(ResourceLocation.fromNamespaceAndPath(EventMaker.MODID, "example"), JsonParser.parseString(Files.readString(Path.of(args[0]))));
		NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).listeners.forEach(listener -> listener.reload(files));

		ServerLevel level = new ServerLevel();
		BlockState state = new BlockState(EventMaker.EVENT_TRIGGER.get());
		BlockPos pos = new BlockPos(0, 0, 0);
		level.blockEntities.put(pos, new EventTriggerBlockEntity(pos, state));
		ServerPlayer player = new ServerPlayer();
		player.level = level;
		player.creative = true;
		SetTriggerIdPayload.handle(new SetTriggerIdPayload(pos, args[1]), new IPayloadContext(player));

		for (level.gameTime = 0; level.gameTime < 3; level.gameTime++) {
			state.entityInside(level, pos, player);
		}
		level.server.commands.performed.forEach(command -> System.out.println("Ran /" + command));
	}
}
