// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public class RegistryFriendlyByteBuf {
	final ArrayDeque<Tag> written = new ArrayDeque<>();

	/**
	 * Queues a copy instead of writing bytes.
	 */
	public void writeNbt(Tag tag) { written.add(tag.copy()); }
	public CompoundTag readNbt() { return (CompoundTag) written.poll(); }
	public HolderLookup.Provider registryAccess() { return HolderLookup.BUILT_IN; }
}
