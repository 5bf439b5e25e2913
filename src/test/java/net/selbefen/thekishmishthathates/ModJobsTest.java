/*
 * Drives the mod through whole-game scenarios on a host started once per class. Each test gets a
 * fresh world whose first player is the one acted on. Helpers place ground blocks, spawn mobs,
 * tick and read tooltips. Tests set config values and map variables directly, tick, and then check
 * health, effects, blocks, entities and registry contents. Any option a test changes is set back
 * before the next test runs.
 */
package net.selbefen.thekishmishthathates;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.selbefen.thekishmishthathates.configuration.TKTHConfigConfiguration.*;
import static net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModBlocks.*;
import static net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModEntities.*;
import static net.selbefen.thekishmishthathates.init.TheKishmishThatHatesModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.ModConfigSpec.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;
import net.selbefen.thekishmishthathates.init.*;
import net.selbefen.thekishmishthathates.network.*;
import net.selbefen.thekishmishthathates.network.TheKishmishThatHatesModVariables.*;
import net.selbefen.thekishmishthathates.procedures.*;
import org.junit.jupiter.api.*;

// Each job as the host runs it, in a new flat world of grass at y 64 around one player.
class ModJobsTest {
	/**
	 * Rebuilt before every test.
	 */
	ServerLevel level;
	Player player;

	@BeforeAll
	static void start() throws Exception {
		// Starts the game host once for the whole class.
		Main.start();
	}

	@BeforeEach
	void flatWorld() {
		// A new world per test, so blocks and entities from one test do not carry over.
		level = Main.flatWorld(24);
		player = level.players().get(0);
	}

	static LivingEntity spawnOn(ServerLevel level, int x, Block ground, EntityType<? extends LivingEntity> type) {
		// Ground at y 64 under the mob at y 65, so the mob stands on the test block from its first
		// tick; flag 3 also notifies neighbours and clients.
		level.setBlock(new BlockPos(x, 64, 0), ground.defaultBlockState(), 3);
		return type.spawn(level, new BlockPos(x, 65, 0), MobSpawnType.MOB_SUMMONED);
	}

	static void assertHurt(LivingEntity entity, float damage, Holder<MobEffect>... effects) {
		// Every mob here starts at the default 20 health, so damage 2 means health 18.
		assertEquals(20 - damage, entity.health);
		// Compares in order, so effects must be listed in the order the entity received them.
		assertEquals(Arrays.stream(effects).map(Holder::value).toList(), List.copyOf(entity.activeEffects.keySet()));
	}

	static List<Entity> all(ServerLevel level, DeferredHolder<EntityType<?>, ? extends EntityType<?>> type) {
		// Compares against the holder's current value, so any type in the register works.
		return level.entities.stream().filter(entity -> entity.getType() == type.get()).toList();
	}

	static ServerLevel ticked(ServerLevel level, int ticks) {
		// Ticks exactly the given count; returns the level so calls chain.
		for (; ticks > 0; ticks--)
			level.tick();
		return level;
	}

	static void tickWithOptionOff(ServerLevel level, ConfigValue<Boolean> option) {
		// Off for exactly one tick, then back to true, the default of every option used this way.
		option.set(false);
		level.tick();
		option.set(true);
	}

	static String tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		// Null context and flag; only the first line is returned.
		stack.getItem().appendHoverText(stack, null, lines, null);
		return lines.get(0).getString();
	}

	@Test
	void eachStageHurtsAndAfflictsWhatWalksOnItButTheImmuneAndTheModsOwn() {
		// Four pigs on stages 1 to 4, plus an immune pig and a silver kish both on stage 4, the
		// harshest.
		LivingEntity stage1 = spawnOn(level, 1, BLOCK_KISH_MISHA.get(), PIG), stage2 = spawnOn(level, 2, TKTHBKM_STAGE_2.get(), PIG), stage3 = spawnOn(level, 3, TKTHBKM_STAGE_3.get(), PIG),
				stage4 = spawnOn(level, 4, TKTHBKM_STAGE_4.get(), PIG), immune = spawnOn(level, -1, TKTHBKM_STAGE_4.get(), PIG), own = spawnOn(level, -2, TKTHBKM_STAGE_4.get(), SILVER_KISH.get());
		// Given before the first tick, so the walk has nothing to add.
		immune.addEffect(new MobEffectInstance(TKTH_IMMUNITY, 100, 0));
		// One tick is enough for every walk callback to fire.
		level.tick();
		// Damage equals the stage number, and each stage's effects come before the infection.
		assertHurt(stage1, 1, TKTH_INFECTION);
		assertHurt(stage2, 2, WEAKNESS, TKTH_INFECTION);
		assertHurt(stage3, 3, MOVEMENT_SLOWDOWN, BLINDNESS, POISON, TKTH_INFECTION);
		assertHurt(stage4, 4, WITHER, CONFUSION, WEAKNESS, BLINDNESS, TKTH_INFECTION);
		// The immunity cancels both the stage-4 damage and its effects.
		assertHurt(immune, 0, TKTH_IMMUNITY);
		// The mod's own creature takes no damage and gains no effects.
		assertHurt(own, 0);
	}

	@Test
	void fluidRotsWhatIsInItButTheModsOwnAndItsBucketHasTheFluidCapability() {
		LivingEntity pig = spawnOn(level, 1, Blocks.DIRT, PIG), own = spawnOn(level, 2, Blocks.DIRT, KISHMISHUPTER.get());
		// Fluid set in the mob's own block at y 65.
		level.setBlock(pig.blockPosition(), KISH_MISH_FLUID.get().defaultBlockState(), 3);
		level.setBlock(own.blockPosition(), KISH_MISH_FLUID.get().defaultBlockState(), 3);
		level.tick();
		// Rotting for 120 ticks at amplifier 1 after a single tick in the fluid.
		assertEquals(List.of(120, 1), List.of(pig.getEffect(TKTH_ROTTING).getDuration(), pig.getEffect(TKTH_ROTTING).getAmplifier()));
		assertFalse(own.hasEffect(TKTH_ROTTING));
		ItemStack bucket = new ItemStack(TheKishmishThatHatesModItems.KISH_MISH_FLUID_BUCKET.get());
		// The capability's container is the very same stack object.
		assertSame(bucket, bucket.getCapability(Capabilities.FluidHandler.ITEM).getContainer());
	}

	@Test
	void purifierCoreRestoresASpreadOverBlockAndNothingElse() {
		BlockPos infected = null, stone = new BlockPos(0, 62, 0);
		// Spread is random, so it repeats until at least one stage-1 block exists.
		while (infected == null) {
			KMISpreadProcedure.execute(level, 0.5, 65, 0.5, 6, 1);
			infected = level.blocks.keySet().stream().filter(pos -> level.getBlockState(pos).getBlock() == BLOCK_KISH_MISHA.get()).findFirst().orElse(null);
		}
		ItemStack core = player.mainHandItem = new ItemStack(TheKishmishThatHatesModItems.TKTH_PURIFIER_CORE.get());
		assertEquals(InteractionResult.SUCCESS, core.getItem().useOn(new UseOnContext(player, infected)));
		// Stone at y 62 lies below the surface and was never infected.
		assertEquals(InteractionResult.PASS, core.getItem().useOn(new UseOnContext(player, stone)));
		// Only the successful use costs durability, so the total is 1; the restored block is grass
		// again, and the core's tooltip reads empty here.
		assertEquals(List.of(Blocks.GRASS_BLOCK, Blocks.STONE, 1, ""), List.of(level.getBlockState(infected).getBlock(), level.getBlockState(stone).getBlock(), core.getDamageValue(), tooltip(core)));
	}

	@Test
	void infectedCreaturesRiseAssimilatedAndTheInfectionGoesWithItsOption() {
		// Both die the same way, but only the pig rises.
		for (EntityType<? extends LivingEntity> type : List.of(PIG, KISHMISHUPTER.get())) {
			LivingEntity entity = type.spawn(level, new BlockPos(1, 65, 0), MobSpawnType.MOB_SUMMONED);
			entity.addEffect(new MobEffectInstance(TKTH_INFECTION, 1200, 0));
			// 30 damage exceeds 20 health, so each dies at once with the infection active.
			entity.hurt(new DamageSource(level.holderOrThrow(DamageTypes.GENERIC)), 30);
		}
		// Only the player and the new assimilated pig remain, in that order.
		assertEquals(List.of(PLAYER, KISHMISH_ASSIMILATED_PIG.get()), level.entities.stream().map(Entity::getType).toList());
		player.addEffect(new MobEffectInstance(TKTH_INFECTION, 1200, 0));
		// One tick with the option off strips the player's infection before it does any damage.
		tickWithOptionOff(level, ENABLE_KISHMISH_INFECTION);
		// Only the immunity from joining remains.
		assertHurt(player, 0, TKTH_IMMUNITY);
	}

	@Test
	void silverKishInfectionStarvesPlayersAndGoesWithItsOption() {
		player.addEffect(new MobEffectInstance(TKTHSK_INFECTION, 1000, 0));
		// 199 ticks leave food at 20; the 200th tick takes one point.
		assertEquals(20, ticked(level, 199).players().get(0).getFoodData().getFoodLevel());
		assertEquals(19, ticked(level, 1).players().get(0).getFoodData().getFoodLevel());
		tickWithOptionOff(level, ENABLE_SILVERKISH_INFECTION);
		// With its option off for one tick, the effect is gone.
		assertFalse(player.hasEffect(TKTHSK_INFECTION));
	}

	@Test
	void joiningPlayersAreImmuneUnlessTheOptionIsOff() {
		// Joining gives 6000 ticks of immunity.
		assertEquals(6000, player.getEffect(TKTH_IMMUNITY).getDuration());
		tickWithOptionOff(level, GIVE_IMMUNITY);
		assertFalse(player.hasEffect(TKTH_IMMUNITY));
	}

	@Test
	void pulsarTooltipGivesTheRoundedDistanceToTheIncubatorWhileHeld() {
		ItemStack pulsar = player.mainHandItem = new ItemStack(TheKishmishThatHatesModItems.TKTH_PULSAR.get());
		// With no incubator recorded, the tooltip reads "0".
		assertEquals("0", tooltip(pulsar));
		MapVariables.get(level).TKTH_HasIncubator = true;
		// 6.6 blocks east at the same height rounds to "7".
		MapVariables.get(level).TKTH_IncubatorPosition = new Vec3(player.getX() + 6.6, player.getY(), player.getZ());
		assertEquals("7", tooltip(pulsar));
		player.mainHandItem = ItemStack.EMPTY;
		// Empty-handed, the line starts with a formatting code instead of a number.
		assertTrue(tooltip(pulsar).startsWith("\u00a7k"));
	}

	@Test
	void incubatorArrivesNearAPlayerOnceTheDelayHasPassed() {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures printed output so the sound line can be checked at the end.
		System.setOut(new PrintStream(printed));
		// A 20-tick delay instead of the 24000 default.
		SPAWN_INCUBATOR_DELAY.set(20.0);
		// 19 ticks are one short of the delay.
		assertTrue(all(ticked(level, 19), KISHMISH_INCUBATOR).isEmpty());
		ENABLE_INCUBATOR_SPAWN.set(false);
		// With the option off, 20 more ticks pass the delay and still nothing arrives.
		assertTrue(all(ticked(level, 20), KISHMISH_INCUBATOR).isEmpty());
		ENABLE_INCUBATOR_SPAWN.set(true);
		// Back on, the incubator arrives within 20 ticks.
		List<Entity> incubators = all(ticked(level, 20), KISHMISH_INCUBATOR);
		// Output and delay are restored before any assertion, so a failure cannot leave later
		// tests with the captured stream or the short delay.
		System.setOut(console);
		SPAWN_INCUBATOR_DELAY.set(24000.0);
		assertEquals(1, incubators.size());
		assertTrue(incubators.get(0).getPersistentData().getBoolean("canSummonOnInjure"));
		// Within 30 blocks of the player, standing on the grass at y 65.
		assertTrue(incubators.get(0).position().distanceTo(player.position()) < 30 && incubators.get(0).getY() == 65);
		MapVariables vars = MapVariables.get(level);
		// Arrival starts phase 1 with no EP and no ring yet.
		assertEquals(List.of(true, 1.0, 0.0, 0.0), List.of(vars.TKTH_HasIncubator, vars.TKTH_Phase, vars.TKTH_EP, vars.TKTH_CurRad));
		assertTrue(printed.toString().contains("sound minecraft:block.beacon.activate at "));
	}

	@Test
	void incubatorSpreadsItsPhaseRingAndRisesThroughThePhases() {
		// Leaves nine blocks east, inside the ring, to check they survive the spread.
		level.setBlock(new BlockPos(9, 65, 0), Blocks.OAK_LEAVES.defaultBlockState(), 3);
		TKTHSpawnKMIncubatorProcedure.execute(level, 0.5, 0.5);
		MapVariables vars = MapVariables.get(level);
		// 12 rings at 66 ticks each, the phase-1 delay of 65 plus one.
		ticked(level, 66 * 12);
		assertEquals(12, vars.TKTH_CurRad);
		// Each replaced block recorded its original id, and none recorded an empty one.
		List<String> originals = level.blockEntities.values().stream().map(entity -> entity.getPersistentData().getString("original_block")).toList();
		assertTrue(originals.contains("minecraft:grass_block") && !originals.contains(""));
		assertTrue(level.blocks.containsValue(KISH_MISH_FLUID.get().defaultBlockState()));
		assertSame(Blocks.OAK_LEAVES, level.getBlockState(new BlockPos(9, 65, 0)).getBlock());
		// With EP raised, the next ring lifts the incubator to phase 2 and lays stage-2 blocks.
		vars.TKTH_EP = 999;
		ticked(level, 66);
		assertEquals(2, vars.TKTH_Phase);
		assertTrue(level.blocks.containsValue(TKTHBKM_STAGE_2.get().defaultBlockState()));
		vars.TKTH_EP = 3999;
		vars.TKTH_Phase = 4;
		// 236 ticks is the phase-4 delay of 235 plus one; the 500 after let it reach phase 5 with
		// the ring at 14.
		ticked(level, 236 + 500);
		assertEquals(List.of(5.0, 14.0), List.of(vars.TKTH_Phase, vars.TKTH_CurRad));
	}

	@Test
	void beaconsRiseNearThePlayerFromPhaseTwo() {
		MapVariables vars = MapVariables.get(level);
		vars.TKTH_HasIncubator = true;
		// At most 1000 ticks, stopping at the first beacon: the first 100 at phase 1, the rest at
		// phase 2.
		for (int roll = 0; roll < 1000 && all(level, KISH_MISH_BEACON).isEmpty(); roll++) {
			vars.TKTH_Phase = roll < 100 ? 1 : 2;
			// Refilled before each tick, so every tick is a chance to spawn.
			vars.TKTH_SpawnBeaconTimer = 6000;
			level.tick();
			// Phase 1 never yields a beacon.
			assertTrue(roll >= 100 || all(level, KISH_MISH_BEACON).isEmpty());
		}
		Entity beacon = all(level, KISH_MISH_BEACON).get(0);
		// The beacon arrives together with an assimilated iron golem on the same block.
		assertEquals(beacon.blockPosition(), all(level, KISHMISH_ASSIMILATED_IRON_GOLEM).get(0).blockPosition());
		// The timer resets to 0 after a spawn.
		assertTrue(beacon.position().distanceTo(player.position()) < 30 && vars.TKTH_SpawnBeaconTimer == 0);
	}

	@Test
	void mapVariablesSaveLoadAndReachTheClientCopy() {
		// A second level with empty storage, to receive the saved files.
		ServerLevel reloaded = new ServerLevel();
		MapVariables vars = MapVariables.get(level);
		vars.TKTH_HasIncubator = true;
		// All set to 3 so each field can be checked after the round trip.
		vars.TKTH_EP = vars.TKTH_Phase = vars.TKTH_CurRad = vars.TKTH_xRadius = vars.TKTH_yRadius = vars.TKTH_zRadius = 3;
		vars.TKTH_IncubatorPosition = new Vec3(1.5, 65, -3.5);
		vars.markSyncDirty();
		// One tick sends the client copy after advancing the beacon timer from 0 to 1, which is
		// why both copies expect 1.0.
		level.tick();
		level.getDataStorage().save();
		// Copying the saved files makes the second level's get load the data instead of creating
		// it.
		reloaded.getDataStorage().files.putAll(level.getDataStorage().files);
		// A server level loaded from disk and a client level reading the synced copy must agree.
		for (MapVariables copy : List.of(MapVariables.get(reloaded), MapVariables.get(new Level(true))))
			assertEquals(List.of(true, 3.0, 3.0, 3.0, 3.0, 3.0, 3.0, new Vec3(1.5, 65, -3.5), 1.0), List.of(copy.TKTH_HasIncubator, copy.TKTH_Phase, copy.TKTH_EP, copy.TKTH_xRadius, copy.TKTH_yRadius,
					copy.TKTH_zRadius, copy.TKTH_CurRad, copy.TKTH_IncubatorPosition, copy.TKTH_SpawnBeaconTimer));
	}

	@Test
	void nbtArrayListsKeepMixedValuesInOrder() {
		ArrayList<Object> values = new ArrayList<>(List.of(Blocks.STONE.defaultBlockState(), Direction.EAST, new ItemStack(Items.BUCKET, 3), true, 2.5, "text", new Vec3(1, 2, 3), new File("a/b.txt"),
				JsonParser.parseString("{\"a\":1}"), JsonParser.parseString("[1,\"b\"]")));
		// Round trip through the NBT save and load with the built-in lookup.
		ArrayList<Object> loaded = NbtArrayLists.loadGlobalWorld(NbtArrayLists.saveGlobalWorld(values, HolderLookup.BUILT_IN), HolderLookup.BUILT_IN);
		// ItemStack has no value equality, so the stack is taken out and checked by item and
		// count; the rest compare with equals.
		ItemStack stack = (ItemStack) loaded.set(2, null);
		values.set(2, null);
		assertEquals(List.of(Items.BUCKET, 3, values), List.of(stack.getItem(), stack.getCount(), loaded));
	}

	@Test
	void hostLoadsEveryRegisterTheConfigAndThePayload() {
		Map<String, Long> entries = new TreeMap<>();
		// Counts ids per registry path within the mod's namespace.
		BuiltInRegistries.ALL.forEach((registry, all) -> all.byId.keySet().stream().filter(id -> id.getNamespace().equals("the_kishmish_that_hates")).forEach(id -> entries.merge(registry.getPath(), 1L, Long::sum)));
		// 9 blocks, 11 entity types and 2 fluids match the registers declared in the init classes.
		assertEquals(Map.of("block", 9L, "item", 23L, "entity_type", 11L, "mob_effect", 5L, "creative_mode_tab", 1L, "fluid", 2L, "fluid_type", 1L, "block_entity_type", 1L), entries);
		// The config is loaded, and the sync payload is registered for the client direction.
		assertTrue(ENABLE_INCUBATOR_SPAWN.get() && PayloadRegistrar.TO_CLIENT.containsKey(SavedDataSyncMessage.TYPE));
	}

	@Test
	void creativeTabIsTitledByItsLangKeyAndListsItsEntriesInOrder() {
		CreativeModeTab tab = TheKishmishThatHatesModTabs.THE_KISH_MISH_THAT_HATES.get();
		// The tab title must be a key defined in the English lang file.
		assertTrue(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/the_kishmish_that_hates/lang/en_us.json"))).getAsJsonObject().has(tab.getDisplayName().getString()));
		assertSame(KISH_MISH.get().asItem(), tab.getIconItem().getItem());
		List<Item> items = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		// Fixed positions: the stage-1 block first, the fluid bucket fourth, the purifier core
		// twenty-second.
		assertEquals(List.of(BLOCK_KISH_MISHA.get().asItem(), TheKishmishThatHatesModItems.KISH_MISH_FLUID_BUCKET.get(), TheKishmishThatHatesModItems.TKTH_PURIFIER_CORE.get()), List.of(items.get(0), items.get(3), items.get(21)));
		// 22 distinct items once air is left out.
		assertEquals(22, items.stream().filter(item -> item != Items.AIR).distinct().count());
	}

	@Test
	void rottingAndErosionAreHarmfulEffects() {
		assertEquals(MobEffectCategory.HARMFUL, TheKishmishThatHatesModMobEffects.TKTH_ROTTING.get().getCategory());
		assertEquals(MobEffectCategory.HARMFUL, TheKishmishThatHatesModMobEffects.TKTH_KISH_MISH_EROSION.get().getCategory());
	}

	@Test
	void configHasItsThreeSectionsWithDefaults() {
		// Each value's dotted path and default, in declaration order across the three sections.
		assertEquals("[common.enable_incubator_spawn=true, common.spawn_incubator_delay=24000.0, effects.give_immunity_effect_on_spawn=true, effects.enable_kish_mish_infection=true, "
				+ "effects.enable_silver_kish_infection=true, kish_mish_infection_spread.phase_1_spread_delay=65.0, kish_mish_infection_spread.phase_2_spread_delay=320.0, "
				+ "kish_mish_infection_spread.phase_3_spread_delay=260.0, kish_mish_infection_spread.phase_4_spread_delay=235.0]",
				List.of(ENABLE_INCUBATOR_SPAWN, SPAWN_INCUBATOR_DELAY, GIVE_IMMUNITY, ENABLE_KISHMISH_INFECTION, ENABLE_SILVERKISH_INFECTION, P1_SDELAY, P2_SDELAY, P3_SDELAY, P4_SDELAY).stream()
						.map(value -> String.join(".", value.getPath()) + "=" + value.getDefault()).toList().toString());
	}

	@Test
	void eachSpawnEggSpawnsItsCreature() {
		for (var egg : TheKishmishThatHatesModItems.REGISTRY.getEntries().stream().filter(item -> item.getId().getPath().endsWith("_spawn_egg")).toList()) {
			egg.get().useOn(new UseOnContext(player, new BlockPos(1, 64, 1)));
			// The newest entity must have the egg's id minus the _spawn_egg suffix.
			assertEquals(egg.getId().getPath().replace("_spawn_egg", ""), BuiltInRegistries.ENTITY_TYPE.getKey(level.entities.getLast().getType()).getPath());
		}
		// The player plus one creature per egg.
		assertEquals(10, level.entities.size());
	}

	@Test
	void plainBlocksAndItemsAreRegisteredWithTheirItems() {
		for (var block : List.of(KISH_MISH, VEDRO_VACTINI, TKTH_PLANT_KISH_MISH, TKTH_SORROW_VINE))
			assertEquals(block.getId(), BuiltInRegistries.ITEM.getKey(block.get().asItem()));
		Item vedro = VEDRO_VACTINI.get().asItem(), kishMish = KISH_MISH.get().asItem();
		// The vedro item stacks to 1 and is rare; the kish mish item keeps the defaults of 64 and
		// common.
		assertEquals(List.of(1, Rarity.RARE, 64, Rarity.COMMON), List.of(vedro.maxStackSize, vedro.rarity, kishMish.maxStackSize, kishMish.rarity));
	}
}
