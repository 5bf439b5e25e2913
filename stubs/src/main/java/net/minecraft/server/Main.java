// Stand-in for the NeoForge host: loads the mod, then ticks a flat world around one player.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public class Main {
	public static final List<String> MOD_IDS = new ArrayList<>();

	public static void start() throws Exception {
		if (!MOD_IDS.isEmpty()) return;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		for (Class<?> vanilla : List.of(Blocks.class, Items.class, EntityType.class, MobEffects.class, DamageTypes.class, NeoForgeRegistries.class))
			Class.forName(vanilla.getName());
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		Path root = Path.of(Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList())
			classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, Main.class.getClassLoader()));
		for (Class<?> c : classes)
			if (c.getAnnotation(Mod.class) instanceof Mod mod) {
				c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(mod.value()));
				MOD_IDS.add(mod.value());
			}
		for (Class<?> c : classes)
			if (c.getAnnotation(EventBusSubscriber.class) instanceof EventBusSubscriber subscriber)
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		for (ResourceKey<?> registry : List.of(Registries.FLUID, Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.FLUID_TYPES))
			modBus.post(new RegisterEvent((ResourceKey) registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
	}

	public static ServerLevel flatWorld(int radius) {
		ServerLevel level = new ServerLevel();
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++) {
				level.setBlock(new BlockPos(x, 62, z), Blocks.STONE.defaultBlockState(), 3);
				level.setBlock(new BlockPos(x, 63, z), Blocks.DIRT.defaultBlockState(), 3);
				level.setBlock(new BlockPos(x, 64, z), (Math.abs(x - 6) <= 1 && Math.abs(z - 6) <= 1 ? Blocks.WATER : Blocks.GRASS_BLOCK).defaultBlockState(), 3);
			}
		Minecraft.getInstance().player = null;
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(0.5, 65, 0.5);
		level.addFreshEntity(player);
		return level;
	}

	/**
	 * Unlike Minecraft's dedicated-server entry point, this treats the first argument as a tick
	 * count (30000 when absent), ticks a flat world of radius 48, then prints each registry entry
	 * in a loaded mod's namespace and a count of each block and entity type.
	 */
	public static void main(String[] args) throws Exception {
		start();
		ServerLevel level = flatWorld(48);
		for (int tick = args.length > 0 ? Integer.parseInt(args[0]) : 30000; tick > 0; tick--)
			level.tick();
		BuiltInRegistries.ALL.forEach((registry, entries) -> entries.byId.keySet().stream().filter(id -> MOD_IDS.contains(id.getNamespace())).forEach(id -> System.out.println(registry.getPath() + " " + id)));
		Stream.concat(level.blocks.values().stream().map(state -> "block " + BuiltInRegistries.BLOCK.getKey(state.getBlock())), level.entities.stream().map(entity -> "entity " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())))
				.collect(Collectors.groupingBy(id -> id, TreeMap::new, Collectors.counting())).forEach((id, n) -> System.out.println(id + " x" + n));
	}
}
