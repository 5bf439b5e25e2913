// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.registration.*;

public class PacketDistributor {
	/**
	 * Runs the handler locally, without a network.
	 */
	public static void sendToAllPlayers(CustomPacketPayload payload) { PayloadRegistrar.TO_CLIENT.get(payload.type()).receive(payload); }
}
