// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

public class Component {
	final String text;

	Component(String text) { this.text = text; }
	public static Component literal(String text) { return new Component(text); }
	/**
	 * getString gives the key, not Minecraft's translation.
	 */
	public static Component translatable(String key) { return new Component(key); }
	public String getString() { return text; }
}
