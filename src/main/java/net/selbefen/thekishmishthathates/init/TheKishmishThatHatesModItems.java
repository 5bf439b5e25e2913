/*
 * Registers the mod's items with a deferred item register: block items for blocks from the blocks
 * class, spawn eggs for the mod entities, and item classes such as the fluid bucket and mutated
 * egg. Each field is a DeferredItem whose item only exists once REGISTRY has fired on the mod
 * event bus, so code should call get() after registration. The two block helpers turn a block
 * holder into an item entry with the same path. As a mod-bus subscriber the class also gives the
 * fluid bucket a fluid handler capability, using the entry registered here.
 */
package net.selbefen.thekishmishthathates.init;

import net.selbefen.thekishmishthathates.item.KishMishFluidItem;
import net.selbefen.thekishmishthathates.item.TKTHBottleOfRotItem;
import net.selbefen.thekishmishthathates.item.TKTHCystItem;
import net.selbefen.thekishmishthathates.item.TKTHItemMutatedEggItem;
import net.selbefen.thekishmishthathates.item.TKTHPulsarItem;
import net.selbefen.thekishmishthathates.item.TKTHPurifierCoreItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribing on the mod bus is what makes registerCapabilities receive the capability
 * registration event.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TheKishmishThatHatesModItems {
	/**
	 * The namespace must match the mod id used by the other registers, or ids would split across
	 * namespaces.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("the_kishmish_that_hates");
	/**
	 * Built through block(), so the item id is the block's path, e.g. kish_mish for the KISH_MISH
	 * block.
	 */
	public static final DeferredItem<Item> KISH_MISH = block(TheKishmishThatHatesModBlocks.KISH_MISH);
	public static final DeferredItem<Item> BLOCK_KISH_MISHA = block(TheKishmishThatHatesModBlocks.BLOCK_KISH_MISHA);
	public static final DeferredItem<Item> TKTHBKM_STAGE_2 = block(TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_2);
	/**
	 * Passes its own properties, making this block item stack to one and show the rare rarity.
	 */
	public static final DeferredItem<Item> VEDRO_VACTINI = block(TheKishmishThatHatesModBlocks.VEDRO_VACTINI, new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	public static final DeferredItem<Item> KISH_MISH_FLUID_BUCKET = REGISTRY.register("kish_mish_fluid_bucket", KishMishFluidItem::new);
	public static final DeferredItem<Item> TKTHBKM_STAGE_3 = block(TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_3);
	public static final DeferredItem<Item> TKTHBKM_STAGE_4 = block(TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_4);
	/**
	 * The two ints are the egg's base and spot colors as signed ARGB, e.g. -1 is 0xFFFFFFFF,
	 * white. The entity holder is passed unresolved, so the entity type need not exist yet.
	 */
	public static final DeferredItem<Item> KISHMISHUPTER_SPAWN_EGG = REGISTRY.register("kishmishupter_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.KISHMISHUPTER, -10079488, -6710887, new Item.Properties()));
	public static final DeferredItem<Item> KISHMISH_ASSIMILATED_HUMAN_SPAWN_EGG = REGISTRY.register("kishmish_assimilated_human_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_HUMAN, -6711040, -6710887, new Item.Properties()));
	public static final DeferredItem<Item> TKTH_PLANT_KISH_MISH = block(TheKishmishThatHatesModBlocks.TKTH_PLANT_KISH_MISH);
	public static final DeferredItem<Item> KISHMISH_ASSIMILATED_PIG_SPAWN_EGG = REGISTRY.register("kishmish_assimilated_pig_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_PIG, -7775643, -13312, new Item.Properties()));
	public static final DeferredItem<Item> KISHMISH_ASSIMILATED_COW_SPAWN_EGG = REGISTRY.register("kishmish_assimilated_cow_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_COW, -7775643, -13312, new Item.Properties()));
	public static final DeferredItem<Item> KISHMISH_ASSIMILATED_CHICKEN_SPAWN_EGG = REGISTRY.register("kishmish_assimilated_chicken_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_CHICKEN, -1, -13312, new Item.Properties()));
	public static final DeferredItem<Item> TKTH_ITEM_MUTATED_EGG = REGISTRY.register("tkth_item_mutated_egg", TKTHItemMutatedEggItem::new);
	public static final DeferredItem<Item> KISHMISH_ASSIMILATED_BEE_SPAWN_EGG = REGISTRY.register("kishmish_assimilated_bee_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_BEE, -22528, -7507712, new Item.Properties()));
	public static final DeferredItem<Item> KISHMISH_ASSIMILATED_SHEEP_SPAWN_EGG = REGISTRY.register("kishmish_assimilated_sheep_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_SHEEP, -3355444, -13312, new Item.Properties()));
	public static final DeferredItem<Item> SILVER_KISH_SPAWN_EGG = REGISTRY.register("silver_kish_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.SILVER_KISH, -10066330, -13312, new Item.Properties()));
	public static final DeferredItem<Item> KISHMISH_ASSIMILATED_IRON_GOLEM_SPAWN_EGG = REGISTRY.register("kishmish_assimilated_iron_golem_spawn_egg", () -> new DeferredSpawnEggItem(TheKishmishThatHatesModEntities.KISHMISH_ASSIMILATED_IRON_GOLEM, -6711040, -1, new Item.Properties()));
	public static final DeferredItem<Item> TKTH_SORROW_VINE = block(TheKishmishThatHatesModBlocks.TKTH_SORROW_VINE);
	public static final DeferredItem<Item> TKTH_CYST = REGISTRY.register("tkth_cyst", TKTHCystItem::new);
	public static final DeferredItem<Item> TKTH_PULSAR = REGISTRY.register("tkth_pulsar", TKTHPulsarItem::new);
	public static final DeferredItem<Item> TKTH_BOTTLE_OF_ROT = REGISTRY.register("tkth_bottle_of_rot", TKTHBottleOfRotItem::new);
	public static final DeferredItem<Item> TKTH_PURIFIER_CORE = REGISTRY.register("tkth_purifier_core", TKTHPurifierCoreItem::new);

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Wraps each kish mish bucket stack so fluid handler queries on it see the bucket's fluid;
		// get() works here because item registration finishes before this event fires.
		event.registerItem(Capabilities.FluidHandler.ITEM, (stack, context) -> new FluidBucketWrapper(stack), KISH_MISH_FLUID_BUCKET.get());
	}

	/**
	 * Shorthand for block items with default properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The supplier delays block.get() until item registration runs, when the block is registered;
	 * calling it eagerly at class load would fail. The Properties object is captured and used when
	 * the item is built.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
