/*
 * Drives the plugin without a server. The static block installs a Mockito protocol manager into
 * ProtocolLibrary and then enables the plugin, which registers its listeners on that mock. receive
 * builds a player and a mocked packet event from one line of words, hands the event to every
 * listener recorded on the mock, and reads back the AAC violation level. Levels sit in one shared
 * AACAPIProvider keyed by player name, so each test uses its own player names.
 */
package de.quarinix.AACAddition;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;

import java.util.List;
import java.util.Scanner;

import me.konsolas.aac.api.AACAPIProvider;
import me.konsolas.aac.api.HackType;

import org.bukkit.entity.Player;
import org.junit.Test;
import org.mockito.invocation.Invocation;

/**
 * Plays the server and ProtocolLib: enables the plugin, then hands it packets.
 */
public class AACAdditionTest extends ProtocolLibrary
{
	static final ProtocolManager manager = mock(ProtocolManager.class);
	static final AACAPIProvider aac = AACAPIProvider.getAPI();

	static
	{
		// Must run before onEnable so that getProtocolManager returns the mock; init is reached by
		// extending ProtocolLibrary.
		init(null, null, manager, null, null);
		new AACAddition().onEnable();
	}

	/**
	 * The record's accessors serve as Player's methods, so a Client answers getName and the three
	 * flags directly.
	 */
	record Client(String getName, boolean getAllowFlight, boolean isSprinting, boolean isSneaking) implements Player
	{
	}

	// Returns the player's level for the packet's hack type.
	static int receive(String line)
	{
		// The first word is the name and the second the packet kind; the flags may come in any
		// order after those, so "runner SETTINGS sprinting" gives a sprinting player sending
		// SETTINGS.
		List<String> words = List.of(line.split(" +"));
		Player p = new Client(words.get(0), words.contains("flying"), words.contains("sprinting"), words.contains("sneaking"));
		// Any kind other than SETTINGS is sent as ABILITIES.
		boolean settings = words.get(1).equals("SETTINGS");
		PacketEvent event = mock(PacketEvent.class);
		when(event.getPlayer()).thenReturn(p);
		when(event.getPacketType()).thenReturn(settings ? PacketType.Play.Client.SETTINGS : PacketType.Play.Client.ABILITIES);
		// Every recorded call is taken to be addPacketListener, and each listener gets the event
		// whatever its type.
		for (Invocation i : mockingDetails(manager).getInvocations())
			((PacketListener) i.getArgument(0)).onPacketReceiving(event);
		// SETTINGS is read as DERP and all other kinds as FLY.
		return aac.getViolationLevel(p, settings ? HackType.DERP : HackType.FLY);
	}

	// One packet a line; blank lines are skipped.
	public static void main(String[] args)
	{
		new Scanner(System.in).useDelimiter("\\s*\\n\\s*").forEachRemaining(AACAdditionTest::receive);
	}

	@Test
	public void flyAbilitiesFromGroundedPlayer()
	{
		receive("walker ABILITIES");
		assertEquals(20, receive("walker ABILITIES"));
	}

	@Test
	public void flyExemptsFlyingAndBypassed()
	{
		// This stays in the shared set for later tests, which use other names.
		aac.bypassed.add("vip");
		assertEquals(0, receive("pilot ABILITIES flying"));
		assertEquals(0, receive("vip ABILITIES"));
	}

	@Test
	public void derpSettingsWhileSprintingOrSneakingUnlessDisabled()
	{
		assertEquals(1, receive("runner SETTINGS sprinting"));
		assertEquals(1, receive("sneaker SETTINGS sneaking"));
		assertEquals(0, receive("idle SETTINGS"));
		aac.disabled.add(HackType.DERP);
		int level = receive("hidden SETTINGS sneaking");
		// Cleared before the assert so that a failure cannot leave DERP disabled for later tests.
		aac.disabled.clear();
		assertEquals(0, level);
	}
}
