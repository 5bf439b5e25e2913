// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
	/**
	 * The fluid content is dropped here.
	 */
	public BucketItem(Fluid content, Item.Properties properties) { super(properties); }
}
