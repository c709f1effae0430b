/*
 * Reload listener that rebuilds the map from id to trigger variation out of JSON data files on
 * each reload. Every file is parsed into a fresh map, which then replaces the old one in a single
 * field assignment, so readers see either the whole old set or the whole new one. A root object
 * that has a "commands" key is one variation stored under the file's id. Otherwise each key is
 * resolved to its own id. Bad files, bad keys and codec errors are logged and skipped, and a
 * repeated id is overwritten with a warning.
 */
package com.example.eventmaker.data;

import com.example.eventmaker.EventMaker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

/**
 * Loads trigger variations from {@code data/<namespace>/event_trigger/*.json}.
 *
 * <p>Each file may be:
 * <ul>
 *   <li>A single entry: {@code {"commands": [...]}}.</li>
 *   <li>A multi-entry map: {@code {"pad": {...}, "egg": {...}}} &mdash; each key (with the file's
 *       namespace when unqualified) becomes an entry id.</li>
 * </ul>
 */
public class TriggerVariationManager extends SimpleJsonResourceReloadListener {
	public static final String DIRECTORY = "event_trigger";
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
	public static final TriggerVariationManager INSTANCE = new TriggerVariationManager();

	/**
	 * Empty until the first reload, so get returns null before then.
	 */
	private Map<ResourceLocation, TriggerVariation> variations = Map.of();

	private TriggerVariationManager() {
		super(GSON, DIRECTORY);
	}

	@Override
	protected void apply(Map<ResourceLocation, JsonElement> objects, ResourceManager resourceManager, ProfilerFiller profiler) {
		Map<ResourceLocation, TriggerVariation> parsed = new HashMap<>();

		objects.forEach((fileId, json) -> loadFile(fileId, json, parsed));

		// The unmodifiable wrapper stops callers of getAll from changing the loaded set.
		this.variations = Collections.unmodifiableMap(parsed);
		EventMaker.LOGGER.info("Loaded {} event trigger variation(s)", this.variations.size());
	}

	private static void loadFile(ResourceLocation fileId, JsonElement json, Map<ResourceLocation, TriggerVariation> parsed) {
		if (!json.isJsonObject()) {
			EventMaker.LOGGER.error("Event trigger '{}' must be a JSON object", fileId);
			return;
		}

		JsonObject root = json.getAsJsonObject();

		// A lone variation always declares its own "commands" array.
		if (root.has("commands")) {
			putVariation(fileId, root, parsed);
			return;
		}

		for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
			ResourceLocation id = resolveEntryId(fileId.getNamespace(), entry.getKey());
			if (id == null) {
				EventMaker.LOGGER.error("Invalid event trigger id '{}' in '{}'", entry.getKey(), fileId);
				continue;
			}
			if (!entry.getValue().isJsonObject()) {
				EventMaker.LOGGER.error("Event trigger '{}' in '{}' must be a JSON object", id, fileId);
				continue;
			}
			putVariation(id, entry.getValue().getAsJsonObject(), parsed);
		}
	}

	private static void putVariation(ResourceLocation id, JsonObject json, Map<ResourceLocation, TriggerVariation> parsed) {
		// resultOrPartial logs the error and can still return a partial value, and that value is
		// stored; nothing is stored only when no value results.
		TriggerVariation.CODEC.parse(JsonOps.INSTANCE, json)
			.resultOrPartial(error -> EventMaker.LOGGER.error("Failed to parse event trigger '{}': {}", id, error))
			.ifPresent(variation -> {
				// Among duplicates the last one stored wins, so the result depends on the order in
				// which files and keys are iterated.
				if (parsed.containsKey(id)) {
					EventMaker.LOGGER.warn("Duplicate event trigger id '{}', overwriting", id);
				}
				parsed.put(id, variation);
			});
	}

	@Nullable
	private static ResourceLocation resolveEntryId(String fileNamespace, String rawKey) {
		// For example, key " pad " in file ns:foo is trimmed to "pad" and becomes ns:pad, while
		// "other:egg" keeps its own namespace.
		String key = rawKey.trim();
		if (key.isEmpty()) {
			return null;
		}
		if (key.contains(":")) {
			// An invalid qualified key returns null here, and the caller logs it and skips the
			// entry.
			return ResourceLocation.tryParse(key);
		}
		return ResourceLocation.tryBuild(fileNamespace, key);
	}

	@Nullable
	public TriggerVariation get(ResourceLocation id) {
		return this.variations.get(id);
	}

	public Map<ResourceLocation, TriggerVariation> getAll() {
		// Returns the current map itself; after a reload, callers that still hold the old map keep
		// seeing the old entries.
		return this.variations;
	}
}
