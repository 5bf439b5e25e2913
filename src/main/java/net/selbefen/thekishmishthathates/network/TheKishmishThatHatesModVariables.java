/*
 * Holds the mod's world-wide incubator state in one SavedData object: presence, phase, EP, radii,
 * current ring radius, position and beacon timer. It lives in the overworld's data storage, so
 * every dimension shares it. After each server level tick, a set syncDirty flag sends a full copy
 * to every player. Clients read from a static copy that each received payload replaces. Writers
 * must call markSyncDirty after changing fields, or the change is neither saved nor sent.
 */
package net.selbefen.thekishmishthathates.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TheKishmishThatHatesModVariables {
	@SubscribeEvent
	public static void register(RegisterPayloadHandlersEvent event) {
		// Protocol version "1"; the handler swaps in the whole received object, so a client never
		// mixes fields from two syncs.
		event.registrar("1").playToClient(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, (message, context) -> MapVariables.clientSide = message.data());
	}

	/**
	 * No bus given, so this listens on the game bus, where level ticks fire.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onLevelTick(LevelTickEvent.Post event) {
			// Client levels have nothing to send.
			if (!(event.getLevel() instanceof ServerLevel level))
				return;
			// Every dimension gets the same overworld object, so whichever level ticks first after
			// a change sends it and clears the flag.
			MapVariables vars = MapVariables.get(level);
			if (vars.syncDirty) {
				// The full state goes to every player; there is no per-field diff.
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(vars));
				// Cleared after sending, so a change made later in the same tick goes out on the
				// next check.
				vars.syncDirty = false;
			}
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * Returned by get on non-server levels; it holds defaults until the first sync arrives.
		 */
		static MapVariables clientSide = new MapVariables();
		/**
		 * Separate from the SavedData dirty flag, which drives saving to disk; this one drives
		 * sending to clients, and markSyncDirty sets both.
		 */
		boolean syncDirty;
		public boolean TKTH_HasIncubator = false;
		public double TKTH_Phase = 0;
		public double TKTH_EP = 0;
		public double TKTH_xRadius = 0;
		public double TKTH_yRadius = 0;
		public double TKTH_zRadius = 0;
		public double TKTH_CurRad = 0;
		/**
		 * Stored as three doubles rather than a block position, so fractional coordinates survive
		 * a save.
		 */
		public Vec3 TKTH_IncubatorPosition = Vec3.ZERO;
		public double TKTH_SpawnBeaconTimer = 0;

		/**
		 * Missing keys read back as false or 0, so an empty tag gives the same values as a fresh
		 * object.
		 */
		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.TKTH_HasIncubator = tag.getBoolean("TKTH_HasIncubator");
			data.TKTH_Phase = tag.getDouble("TKTH_Phase");
			data.TKTH_EP = tag.getDouble("TKTH_EP");
			data.TKTH_xRadius = tag.getDouble("TKTH_xRadius");
			data.TKTH_yRadius = tag.getDouble("TKTH_yRadius");
			data.TKTH_zRadius = tag.getDouble("TKTH_zRadius");
			data.TKTH_CurRad = tag.getDouble("TKTH_CurRad");
			// A missing or wrongly typed list reads back as zeros, which gives Vec3.ZERO.
			ListTag position = tag.getList("TKTH_IncubatorPosition", Tag.TAG_DOUBLE);
			data.TKTH_IncubatorPosition = new Vec3(position.getDouble(0), position.getDouble(1), position.getDouble(2));
			data.TKTH_SpawnBeaconTimer = tag.getDouble("TKTH_SpawnBeaconTimer");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			tag.putBoolean("TKTH_HasIncubator", TKTH_HasIncubator);
			tag.putDouble("TKTH_Phase", TKTH_Phase);
			tag.putDouble("TKTH_EP", TKTH_EP);
			tag.putDouble("TKTH_xRadius", TKTH_xRadius);
			tag.putDouble("TKTH_yRadius", TKTH_yRadius);
			tag.putDouble("TKTH_zRadius", TKTH_zRadius);
			tag.putDouble("TKTH_CurRad", TKTH_CurRad);
			ListTag position = new ListTag();
			position.add(DoubleTag.valueOf(TKTH_IncubatorPosition.x));
			position.add(DoubleTag.valueOf(TKTH_IncubatorPosition.y));
			position.add(DoubleTag.valueOf(TKTH_IncubatorPosition.z));
			tag.put("TKTH_IncubatorPosition", position);
			tag.putDouble("TKTH_SpawnBeaconTimer", TKTH_SpawnBeaconTimer);
			return tag;
		}

		/**
		 * Call after any field change; fields set without it stay stale on disk and on clients
		 * until something else marks the data.
		 */
		public void markSyncDirty() {
			setDirty();
			syncDirty = true;
		}

		/**
		 * On the server this loads the object from overworld storage under one fixed name, or
		 * creates a fresh one when none exists; any other level gets the client copy.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), "the_kishmish_that_hates_mapvars");
			return clientSide;
		}
	}

	public record SavedDataSyncMessage(MapVariables data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("the_kishmish_that_hates", "saved_data_sync"));
		/**
		 * Reuses save and load, so the packet carries exactly the saved fields.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess())),
				buffer -> new SavedDataSyncMessage(MapVariables.load(buffer.readNbt(), buffer.registryAccess())));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}
	}
}
