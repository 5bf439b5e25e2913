// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;

public class BuiltInRegistries {
	public static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
	/**
	 * Unknown ids make a new sound event here; Minecraft gives null.
	 */
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT, SoundEvent::createVariableRangeEvent);
	public static final Registry<Fluid> FLUID = new Registry<>(Registries.FLUID, id -> null);
	public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(Registries.MOB_EFFECT, id -> null);
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, id -> Blocks.AIR);
	/**
	 * Null for unknown ids, where Minecraft defaults to the pig.
	 */
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE, id -> null);
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, id -> Items.AIR);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.BLOCK_ENTITY_TYPE, id -> null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, id -> null);
	public static final Registry<DamageTypes.DamageType> DAMAGE_TYPE = new Registry<>(Registries.DAMAGE_TYPE, id -> null);
}
