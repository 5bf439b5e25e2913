/*
 * Durability item that restores infected blocks. Using it on a block hands the position, stack and
 * player to a purify procedure, and its tooltip comes from another procedure fed the local player.
 */
package net.selbefen.thekishmishthathates.item;

import java.util.List;

import net.selbefen.thekishmishthathates.procedures.TKTHPurifierCoreSpecialInformationProcedure;
import net.selbefen.thekishmishthathates.procedures.TKTHPurifyBlockProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;

public class TKTHPurifierCoreItem extends Item {
	public TKTHPurifierCoreItem() {
		// 100 uses; in the test, one restored block costs 1 point.
		super(new Item.Properties().durability(100));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.literal(TKTHPurifierCoreSpecialInformationProcedure.execute(Minecraft.getInstance().player)));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The superclass result is dropped; only the procedure's answer decides the outcome.
		super.useOn(context);
		boolean restored = TKTHPurifyBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getItemInHand(), context.getPlayer());
		// PASS when nothing was restored; in the test, plain stone gives PASS and leaves the
		// core's damage unchanged.
		return restored ? InteractionResult.SUCCESS : InteractionResult.PASS;
	}
}
