// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.neoforged.bus.api.Event;

public class AddReloadListenerEvent extends Event {
	public final List<SimpleJsonResourceReloadListener> listeners = new ArrayList<>();

	/**
	 * Takes only JSON listeners here, whereas NeoForge accepts any PreparableReloadListener.
	 */
	public void addListener(SimpleJsonResourceReloadListener listener) {
		listeners.add(listener);
	}
}
