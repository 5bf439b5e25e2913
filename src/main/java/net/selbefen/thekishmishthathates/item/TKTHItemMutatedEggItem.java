/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.selbefen.thekishmishthathates.item;

import net.minecraft.world.item.Item;

public class TKTHItemMutatedEggItem extends Item {
	public TKTHItemMutatedEggItem() {
		super(new Item.Properties());
	}
}
