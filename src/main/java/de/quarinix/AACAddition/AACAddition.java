/*
 * On enable, registers two packet listeners, each given this plugin, with ProtocolLib's shared
 * protocol manager so they start receiving client packets.
 */
package de.quarinix.AACAddition;

import com.comphenix.protocol.ProtocolLibrary;

import de.quarinix.AACAddition.packetadapters.AntiFlyAdapter;
import de.quarinix.AACAddition.packetadapters.AntiSkinDerpPacketAdapter;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: registers both packet adapters with ProtocolLib.
 */
public class AACAddition extends JavaPlugin
{
	/**
	 * Calls getProtocolManager afresh for each registration, so both listeners go to whichever
	 * manager ProtocolLib holds.
	 */
	@Override
	public void onEnable()
	{
		ProtocolLibrary.getProtocolManager().addPacketListener(new AntiFlyAdapter(this));
		ProtocolLibrary.getProtocolManager().addPacketListener(new AntiSkinDerpPacketAdapter(this));
	}
}
