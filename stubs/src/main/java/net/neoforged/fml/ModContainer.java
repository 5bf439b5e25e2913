// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public record ModContainer(String getModId) {
	/**
	 * The config is loaded at once here, not at a later loading stage.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { spec.acceptConfig(); }
}
