// Stand-in for Minecraft.
package net.minecraft.core.registries;

public interface Registries {
	/**
	 * Plain strings here, whereas Minecraft's registry keys are ResourceKey objects.
	 */
	String BLOCK = "block";
	String BLOCK_ENTITY_TYPE = "block_entity_type";
}
