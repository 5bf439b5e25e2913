/*
 * Builds the text for a distance readout. With the Pulsar in the main hand, it returns the rounded
 * distance to the stored incubator position, or "0" when no incubator exists. Any other held item,
 * or a non-living entity, gets a fixed string.
 */
package net.selbefen.thekishmishthathates.procedures;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModItems;
import net.selbefen.thekishmishthathates.network.TheKishmishThatHatesModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TKTHPulsarDistToIncProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == TheKishmishThatHatesModItems.TKTH_PULSAR.get()) {
			if (TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_HasIncubator) {
				return "" + Math.round(entity.position().distanceTo(TheKishmishThatHatesModVariables.MapVariables.get(world).TKTH_IncubatorPosition));
			}
		} else {
			return "§kKUNICAAA";
		}
		return "0";
	}
}
