/*
 * Always returns an empty string, and the entity is never read.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.minecraft.world.entity.Entity;

public class TKTHPurifierCoreSpecialInformationProcedure {
	public static String execute(Entity entity) {
		return "";
	}
}
