// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import net.neoforged.fml.config.*;

public record ModContainer(String getModId) {
	public void registerConfig(ModConfig.Type type, IConfigSpec spec) { spec.acceptConfig(); }
}
