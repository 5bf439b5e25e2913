package net.selbefen.thekishmishthathates;

import static net.selbefen.thekishmishthathates.configuration.TKTHConfigConfiguration.*;
import static net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModEntities.*;
import static net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.selbefen.thekishmishthathates.init.*;
import net.selbefen.thekishmishthathates.network.TheKishmishThatHatesModVariables.SavedDataSyncMessage;
import org.junit.jupiter.api.*;

class LoadTest {
	@BeforeAll
	static void start() throws Exception {
		Main.start();
	}

	@Test
	void hostLoadsEveryRegisterTheConfigAndTheHandlers() {
		Map<String, Long> entries = new TreeMap<>();
		BuiltInRegistries.ALL.forEach((registry, all) -> all.byId.keySet().stream().filter(id -> id.getNamespace().equals("the_kishmish_that_hates")).forEach(id -> entries.merge(registry.getPath(), 1L, Long::sum)));
		assertEquals(Map.of("block", 9L, "item", 23L, "entity_type", 11L, "mob_effect", 5L, "creative_mode_tab", 1L, "fluid", 2L, "fluid_type", 1L, "block_entity_type", 1L), entries);
		assertTrue(ENABLE_INCUBATOR_SPAWN.get());
		assertNotNull(new ItemStack(KISH_MISH_FLUID_BUCKET.get()).getCapability(Capabilities.FluidHandler.ITEM));
		assertTrue(PayloadRegistrar.TO_CLIENT.containsKey(SavedDataSyncMessage.TYPE));
		assertEquals(20, KISHMISHUPTER.get().spawn(Main.flatWorld(1), new BlockPos(0, 65, 0), null).health);
	}

	@Test
	void creativeTabIsTitledByItsLangKeyAndListsItsEntriesInOrder() {
		CreativeModeTab tab = TheKishmishThatHatesModTabs.THE_KISH_MISH_THAT_HATES.get();
		assertTrue(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/the_kishmish_that_hates/lang/en_us.json"))).getAsJsonObject().has(tab.getDisplayName().getString()));
		assertSame(KISH_MISH.get(), tab.getIconItem().getItem());
		List<Item> items = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		assertEquals(List.of(BLOCK_KISH_MISHA.get(), TKTHBKM_STAGE_2.get(), VEDRO_VACTINI.get(), KISH_MISH_FLUID_BUCKET.get()), items.subList(0, 4));
		assertEquals(List.of(TKTH_SORROW_VINE.get(), TKTH_CYST.get(), TKTH_PULSAR.get(), TKTH_BOTTLE_OF_ROT.get(), TKTH_PURIFIER_CORE.get()), items.subList(17, 22));
		assertEquals(22, new HashSet<>(items).size());
		assertFalse(items.contains(Items.AIR));
	}

	@Test
	void rottingAndErosionAreHarmfulEffects() {
		assertEquals(MobEffectCategory.HARMFUL, TheKishmishThatHatesModMobEffects.TKTH_ROTTING.get().getCategory());
		assertEquals(MobEffectCategory.HARMFUL, TheKishmishThatHatesModMobEffects.TKTH_KISH_MISH_EROSION.get().getCategory());
	}

	@Test
	void configHasItsThreeSectionsWithDefaults() {
		assertEquals("[common.enable_incubator_spawn=true, common.spawn_incubator_delay=24000.0, effects.give_immunity_effect_on_spawn=true, effects.enable_kish_mish_infection=true, "
				+ "effects.enable_silver_kish_infection=true, kish_mish_infection_spread.phase_1_spread_delay=65.0, kish_mish_infection_spread.phase_2_spread_delay=320.0, "
				+ "kish_mish_infection_spread.phase_3_spread_delay=260.0, kish_mish_infection_spread.phase_4_spread_delay=235.0]",
				List.of(ENABLE_INCUBATOR_SPAWN, SPAWN_INCUBATOR_DELAY, GIVE_IMMUNITY, ENABLE_KISHMISH_INFECTION, ENABLE_SILVERKISH_INFECTION, P1_SDELAY, P2_SDELAY, P3_SDELAY, P4_SDELAY).stream()
						.map(value -> String.join(".", value.getPath()) + "=" + value.getDefault()).toList().toString());
	}

	@Test
	void eachSpawnEggSpawnsItsCreature() {
		ServerLevel level = Main.flatWorld(2);
		for (var egg : List.of(KISHMISHUPTER_SPAWN_EGG, KISHMISH_ASSIMILATED_HUMAN_SPAWN_EGG, KISHMISH_ASSIMILATED_PIG_SPAWN_EGG, KISHMISH_ASSIMILATED_COW_SPAWN_EGG, KISHMISH_ASSIMILATED_CHICKEN_SPAWN_EGG,
				KISHMISH_ASSIMILATED_BEE_SPAWN_EGG, KISHMISH_ASSIMILATED_SHEEP_SPAWN_EGG, SILVER_KISH_SPAWN_EGG, KISHMISH_ASSIMILATED_IRON_GOLEM_SPAWN_EGG))
			egg.get().useOn(new UseOnContext(level.players().get(0), new BlockPos(1, 64, 1)));
		assertEquals(List.of(KISHMISHUPTER.get(), KISHMISH_ASSIMILATED_HUMAN.get(), KISHMISH_ASSIMILATED_PIG.get(), KISHMISH_ASSIMILATED_COW.get(), KISHMISH_ASSIMILATED_CHICKEN.get(),
				KISHMISH_ASSIMILATED_BEE.get(), KISHMISH_ASSIMILATED_SHEEP.get(), SILVER_KISH.get(), KISHMISH_ASSIMILATED_IRON_GOLEM.get()), level.entities.stream().skip(1).map(Entity::getType).toList());
	}

	@Test
	void plainBlocksAndItemsAreRegisteredWithTheirItems() {
		for (var block : List.of(TheKishmishThatHatesModBlocks.KISH_MISH, TheKishmishThatHatesModBlocks.VEDRO_VACTINI, TheKishmishThatHatesModBlocks.TKTH_PLANT_KISH_MISH, TheKishmishThatHatesModBlocks.TKTH_SORROW_VINE))
			assertEquals(block.getId(), BuiltInRegistries.ITEM.getKey(block.get().asItem()));
		assertEquals(List.of(1, Rarity.RARE, 64, Rarity.COMMON), List.of(VEDRO_VACTINI.get().maxStackSize, VEDRO_VACTINI.get().rarity, KISH_MISH.get().maxStackSize, KISH_MISH.get().rarity));
		for (var item : List.of(TKTH_CYST, TKTH_BOTTLE_OF_ROT, TKTH_ITEM_MUTATED_EGG))
			assertSame(item.get(), BuiltInRegistries.ITEM.get(item.getId()));
	}
}
