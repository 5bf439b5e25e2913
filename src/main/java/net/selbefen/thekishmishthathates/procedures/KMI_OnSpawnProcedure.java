/*
 * Marks a spawned entity with the persistent flag "canSummonOnInjure" set to true.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.minecraft.world.entity.Entity;

public class KMI_OnSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("canSummonOnInjure", true);
	}
}
