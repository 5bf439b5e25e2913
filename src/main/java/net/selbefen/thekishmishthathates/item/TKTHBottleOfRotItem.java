/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.selbefen.thekishmishthathates.item;

import net.minecraft.world.item.Item;

public class TKTHBottleOfRotItem extends Item {
	public TKTHBottleOfRotItem() {
		super(new Item.Properties());
	}
}
