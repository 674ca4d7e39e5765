/*
 * Flags players who send a client settings packet while sprinting or sneaking, raising their AAC
 * violation level for this detection's hack type by 1 and logging the result. The constructor
 * subscribes only to settings packets, and the enabled check runs first so a disabled hack type
 * costs no further work. The log line uses the logger of the plugin that registered this adapter.
 */
package de.quarinix.AACAddition.packetadapters;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import de.quarinix.AACAddition.DetectionMethod;
import de.quarinix.AACAddition.IAACAdditionDetection;

import me.konsolas.aac.api.AACAPIProvider;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class AntiSkinDerpPacketAdapter extends PacketAdapter implements IAACAdditionDetection
{
	public AntiSkinDerpPacketAdapter(Plugin plugin)
	{
		super(plugin, ListenerPriority.NORMAL, PacketType.Play.Client.SETTINGS);
	}

	@Override
	public void onPacketReceiving(PacketEvent event)
	{
		if (!AACAPIProvider.getAPI().isEnabled(getDetection().getReferenceHackType())) return;
		if (event.getPacketType() == PacketType.Play.Client.SETTINGS)
		{
			Player p = event.getPlayer();
			// Bypass is checked first, so bypassed players are skipped whatever their movement
			// state.
			if (!AACAPIProvider.getAPI().isBypassed(p) && (p.isSprinting() || p.isSneaking()))
			{
				// The step is 1 rather than 10, so a player at VL 4 becomes 5.
				AACAPIProvider.getAPI().setViolationLevel(p, getDetection().getReferenceHackType(), AACAPIProvider.getAPI().getViolationLevel(p, getDetection().getReferenceHackType()) + 1);
				// The logged VL is read again after the update, so it shows the new total.
				plugin.getLogger().info("Player " + p.getName() + " detected: " + getDetection().getMessage() + " | VL: " + AACAPIProvider.getAPI().getViolationLevel(p, getDetection().getReferenceHackType()));
			}
		}
	}

	@Override
	public DetectionMethod getDetection()
	{
		return DetectionMethod.Derp_Settings_Packets;
	}
}
