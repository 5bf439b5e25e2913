// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	final Item item;
	int count, damage;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return count; }
	public boolean isEmpty() { return count <= 0 || item == Items.AIR; }
	public int getDamageValue() { return damage; }

	public void hurtAndBreak(int amount, ServerLevel level, @Nullable ServerPlayer player, Consumer<Item> onBreak) {
		// Unbreaking and creative players are ignored here, so the whole amount is always added.
		if (item.maxDamage <= 0) return;
		damage += amount;
		if (damage >= item.maxDamage) { onBreak.accept(item); count--; damage = 0; }
	}

	public <T> T getCapability(ItemCapability<T, Void> capability) {
		ItemCapability.ICapabilityProvider<ItemStack, Void, T> provider = capability.providers.get(getItem());
		return provider == null ? null : provider.getCapability(this, null);
	}

	public CompoundTag saveOptional(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		if (isEmpty()) return tag;
		// Only the id and count are written here, while Minecraft also saves data components.
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		if (!tag.contains("id")) return EMPTY;
		return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
	}
}
