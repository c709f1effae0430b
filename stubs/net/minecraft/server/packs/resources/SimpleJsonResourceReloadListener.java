// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener {
	public SimpleJsonResourceReloadListener(Gson gson, String directory) {
	}

	protected abstract void apply(Map<ResourceLocation, JsonElement> objects, ResourceManager resourceManager, ProfilerFiller profiler);

	/**
	 * Stub-only; calls apply with null manager and profiler.
	 */
	public void reload(Map<ResourceLocation, JsonElement> objects) {
		apply(objects, null, null);
	}
}
