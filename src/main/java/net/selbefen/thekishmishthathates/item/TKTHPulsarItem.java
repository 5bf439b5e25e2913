/*
 * Item whose only behaviour is a tooltip line, produced by a procedure from the local player. Per
 * the test, the line shows the incubator distance while the item is held.
 */
package net.selbefen.thekishmishthathates.item;

import java.util.List;

import net.selbefen.thekishmishthathates.procedures.TKTHPulsarDistToIncProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class TKTHPulsarItem extends Item {
	public TKTHPulsarItem() {
		super(new Item.Properties());
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// Uses the local client player, not the stack's holder; in the test, an incubator 6.6
		// blocks away shows "7".
		Entity entity = Minecraft.getInstance().player;
		list.add(Component.literal(TKTHPulsarDistToIncProcedure.execute(entity.level(), entity)));
	}
}
