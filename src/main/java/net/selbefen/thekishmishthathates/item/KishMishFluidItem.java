/*
 * Bucket item that places the mod's source fluid; it stacks to one and leaves an empty bucket when
 * used in crafting.
 */
package net.selbefen.thekishmishthathates.item;

import net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class KishMishFluidItem extends BucketItem {
	public KishMishFluidItem() {
		// Reads the fluid holder in the constructor, so the item must be built after the fluid
		// registry has run.
		super(TheKishmishThatHatesModFluids.KISH_MISH_FLUID.get(), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
